package common.features.profitloss;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.common.MSFHorizontalCellData;

/**
 * View side of the profit and loss screen, driven by ProfitLostModel.
 */
public interface IProfitLossViewPresenter extends IBasePresenter {

    /**
     * The table's current adapter, or null before one is set.
     */
    MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter();

    void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter);

    void showHorizontalList();

    void updateTotal(String currency, String total);

    /**
     * Replaces the table with the error text; currency may be null.
     */
    void showErrorScreen(String error, String errorTitle, String currency);

    void hideErrorScreen();
}
