/*
 * Callbacks the holdings model uses to drive its screen: the progress and error handling from
 * IBasePresenter, showing or hiding the error screen, and installing or reading the horizontal
 * list adapter whose rows the click handlers edit.
 */
package common.features.clientholdings;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.common.MSFHorizontalCellData;

public interface IClientHoldingViewPresenter extends IBasePresenter {
    void updateTotal(String marketPrice, String pl);

    MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter();

    void showHorizontalList();

    void hideErrorScreen();

    void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> itemsAdapter);

    void showErrorScreen(String errorMessage, String noShowError);

}
