/*
 * The view side that the holdings model drives. The model hands it a ready adapter for the
 * fixed-header table, and the view switches between the table, the error panel and the footer,
 * shows the total and last-update time, and opens detail, trade, chart, disclaimer or other
 * fragments through its host. It also reaches the parent screen through getmIParentInterface so
 * that update times and disclaimer state are shared above this list.
 */
package common.features.portfolio.holdings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.portfolio.accountdetails.PortfolioAccountDetailsFragment;
import common.features.portfolio.common.MSFHorizontalCellData;

public interface IPortfolioHoldingsViewPresenter extends IBasePresenter {
    String getName();

    void showHorizontalList();

    /**
     * Only puts the adapter on the table; showHorizontalList is the call that makes the table
     * visible.
     */
    void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> msfCommonHorizontalListAdapter);

    void moveToHoldingDetailScreen(Bundle bundle);

    MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter();

    void showErrorScreen(String errorHeader, String errorBody);

    void hideErrorScreen();

    boolean openTwoFaDialog(Bundle bundle);

    PortfolioAccountDetailsFragment.IPortfolioChildUpdated getmIParentInterface();


    void sendFlurryEventParams(String... params);

    void moveToTradeFragment(String product, String scId, String symbol, String segment,
                             int tabPosition, boolean isSell, boolean isDelivery,
                             String exchangeSegment);

    void moveToChartFragment(String scId,String exchange, String symbol, String productType, String isin);


    /**
     * The total arrives as display text, and the implementation also colours it from that same
     * text.
     */
    void updateTotal(String total);

    void addFragment(Fragment fragment, boolean isAddAutomatically, boolean isNested);

    void disableFooter();

    void receivedLastUpdateDateFromResponse(String lastUpdatedTime);

    void updateDisclaimerForTablet(Boolean isEnable);

    void manageDisclaimer(boolean isEnable);

    void updateDataTo(String message);
}
