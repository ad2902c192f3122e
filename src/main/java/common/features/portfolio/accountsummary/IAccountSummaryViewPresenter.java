/*
 * Calls the account summary model makes on its view side: toolbar titles, chart data, the list
 * adapter, disclaimer visibility and tablet handling.
 */
package common.features.portfolio.accountsummary;

import com.brivibex.poems.equityportfoliobalance.BalanceInfo;

import common.features.base.IBasePresenter;

import java.util.List;

import ui.MSFCommonAdapter;

public interface IAccountSummaryViewPresenter extends IBasePresenter {
    void setHeadersToToolBar(String primaryTitle, String clientInfo);

    void updateAdapterToListView(MSFCommonAdapter<BalanceInfo> mAdapter);

    /**
     * The model passes parallel lists indexed by product, with valueTotal the sum of the chart
     * values.
     */
    void updateDataToScreen(List<String> productValuesUrls, List<Float> productValues,
                                       List<Integer> productColors, String total, Double valueTotal,List<String> balanceProductCodes);

    void updateDataToScreen(String message);

    /**
     * Used when every balance is zero: each product gets 100 and a single gray colour.
     */
    void updateDataToScreenForError(List<String> productValuesUrls, List<Float> productValues,
                                                      List<Integer> productColors, String total, Double valueTotal,List<String> balanceProductCodes);

    void manageDisclaimer(boolean hasDisclimair);

    /**
     * The model uses this name as the cache key for the disclaimer text.
     */
    String getName();

    void removeHeaderView();

    void handleParentDataifTablet();


}
