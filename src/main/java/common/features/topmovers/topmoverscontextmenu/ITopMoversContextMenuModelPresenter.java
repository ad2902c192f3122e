/*
 * Model-side contract for the top movers context menu: it builds the menu entries for a counter
 * and acts on a chosen entry, either by list position or by product type.
 */
package common.features.topmovers.topmoverscontextmenu;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.counter.STTopCounter;

public interface ITopMoversContextMenuModelPresenter {
    public void populateItems(String productType, String market, String counterName, String mMarket);

    public void navigateToScreens(int position, CounterID id, String symbol, String watchListId, String option);

    void navigateToScreensBasedOnProductType(int itemPosition, STTopCounter mSTTopCounter, String mProduct);
}
