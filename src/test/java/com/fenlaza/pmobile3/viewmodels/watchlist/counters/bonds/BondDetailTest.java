package com.fenlaza.pmobile3.viewmodels.watchlist.counters.bonds;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.GeneralInfoBondModel;
import com.fenlaza.pmobile3.model.Language;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bond detail: the summary rows of a dated bond and of a perpetual one (no maturity: "perp",
 * its call date instead), the three agency ratings each in its own slot.
 */
@RunWith(RobolectricTestRunner.class)
public class BondDetailTest {

    @Test
    public void datedAndPerpetualBondSummaries() throws Exception {
        AppApplication app = StandInServers.logIn();
        CounterDetailScreenBondsViewModel bonds = new CounterDetailScreenBondsViewModel();

        List<Language> dated = summary(app, bonds, "BO_HRB30");
        assertEquals("HARBOUR BANK HOLDINGS", value(app, dated, R.string.issuerBondLabel));
        assertEquals("Jun 15 2030", value(app, dated, R.string.maturityBondLabel));
        assertEquals("-", value(app, dated, R.string.callDateBondLabel));
        assertEquals("A2/-/A-", value(app, dated, R.string.ratingMoodyBondLabel));

        List<Language> perpetual = summary(app, bonds, "BO_MLTP");
        assertEquals(app.getString(R.string.perpLabel), value(app, perpetual, R.string.maturityBondLabel));
        assertEquals("Mar 01 2028", value(app, perpetual, R.string.callDateBondLabel));
        assertEquals("-/BBB/-", value(app, perpetual, R.string.ratingMoodyBondLabel));
    }

    /** Loads the bond's general info as the bond detail screen does, and builds its summary rows. */
    private static List<Language> summary(AppApplication app, CounterDetailScreenBondsViewModel vm, String counterID) throws Exception {
        vm.getMGeneralInfoBondLiveData().setValue(null);
        vm.getGeneralInfoBond(app, 2, counterID, null, loading -> kotlin.Unit.INSTANCE);
        GeneralInfoBondModel info = awaitValue(() -> vm.getMGeneralInfoBondLiveData().getValue());
        return vm.getListItemPositionBondsQuotes(app, info);
    }

    private static String value(AppApplication app, List<Language> rows, int label) {
        String text = app.getString(label);
        return rows.stream().filter(r -> text.equals(r.getText())).findFirst().get().getValue();
    }
}
