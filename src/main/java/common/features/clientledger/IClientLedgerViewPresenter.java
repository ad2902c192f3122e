/*
 * View callbacks the client ledger model drives: progress and fragment state through
 * IBasePresenter, the error screen, and the table adapter it hands over and later reads back for
 * clicks.
 */
package common.features.clientledger;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.common.MSFHorizontalCellData;

public interface IClientLedgerViewPresenter extends IBasePresenter {

    void updateTotal(String key, String value);

    void showErrorScreen(String errMessage,String errorStatus);

    void hideErrorScreen();

    void showHorizontalList();

    void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> horizontalList);

    MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter();
}
