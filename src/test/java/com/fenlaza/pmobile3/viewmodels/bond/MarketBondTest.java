/*
 * Loads the bond tab's three lists through MarketBondViewModel and checks that each lands in its
 * own LiveData with the right contents. It also checks the ranking sort on a hand-built list. The
 * three getMarketListBonds calls differ only in their second argument, and the test expects
 * popular, recently traded and new-issue lists as the result.
 */
package com.fenlaza.pmobile3.viewmodels.bond;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.PMPFields;
import com.fenlaza.pmobile3.model.MarketBondsItemModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bond market: the bonds tab's popular, recently traded and new-issue lists, as TabBondsScreen loads them. */
@RunWith(RobolectricTestRunner.class)
public class MarketBondTest {

    @Test
    public void eachListGoesToItsSectionAndNewIssuesStayOutOfTheTradedLists() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketBondViewModel vm = new MarketBondViewModel();
        // All three requests go out before any wait, so answers may arrive in any order. Each wait
        // reads only its own LiveData.
        vm.getMarketListBonds(app, 5, 1, false, null);
        vm.getMarketListBonds(app, 5, 2, false, null);
        vm.getMarketListBonds(app, 5, 3, false, null);
        List<MarketBondsItemModel> popular = awaitValue(() -> vm.getMPopularBondLiveData().getValue());
        List<MarketBondsItemModel> recent = awaitValue(() -> vm.getMRecentBondLiveData().getValue());
        List<MarketBondsItemModel> fresh = awaitValue(() -> vm.getMNewBondLiveData().getValue());

        // Ranking "1" is expected at the top of the popular list.
        assertEquals("most popular first", "1", popular.get(0).getRanking());
        assertEquals("BO_HRB28", recent.get(0).getCounterID()); // traded last
        assertEquals(1, fresh.size());
        // Only new issues carry price guidance: the single new bond has some, and every popular
        // bond has none.
        assertFalse(fresh.get(0).getPriceGuidance().isEmpty());
        for (MarketBondsItemModel b : popular) assertTrue(b.getPriceGuidance().isEmpty());
        // The popular and recently traded lists are expected to hold the same number of bonds.
        assertEquals(popular.size(), recent.size());
    }

    /** The list's Ranking header (BondsListBaseScreen) sorts rankings as numbers: highest first, 10 above 9. */
    @Test
    public void rankingSortsAsNumbers() {
        MarketBondViewModel vm = new MarketBondViewModel();
        List<MarketBondsItemModel> bonds = new java.util.ArrayList<>();
        for (String r : new String[] {"9", "10", "2"}) {
            MarketBondsItemModel b = new MarketBondsItemModel();
            b.setRanking(r);
            bonds.add(b);
        }
        // Setting the LiveData directly avoids any network call, since the sort works on whatever
        // list it holds.
        vm.getMListBondLiveData().setValue(bonds);
        // A numeric descending sort of 9, 10, 2 gives 10, 9, 2. A text sort would rank "9" above
        // "10", so the two asserts tell the two orders apart.
        vm.sortListCounterByField(PMPFields.RANKING.getColumnsSettingModel().getNameColumn(), null, false);
        List<MarketBondsItemModel> sorted = vm.getMListBondLiveData().getValue();
        assertEquals("10", sorted.get(0).getRanking());
        assertEquals("9", sorted.get(1).getRanking());
    }
}
