package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.StateRSP;
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp;
import com.fenlaza.pmobile3.model.responseapimodel.CounterUnitTrustSubmitModel;
import com.fenlaza.pmobile3.model.responseapimodel.RspNewInstructionsModel;
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel;
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel;
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModelKt;
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel;
import com.fenlaza.pmobile3.utils.EncryptUtil;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Regular savings (share builders plan) as TradeEditCounterSbpScreen submits it: an inactive
 * plan reactivated with a counter becomes Active with it; amending adds one counter and deletes
 * the other. A unit trust plan's confirmation reads words.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsPlanTest {
    @Test
    public void planReactivatedThenAmended() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeRspViewModel vm = new TradeRspViewModel();

        // The callback runs off the test thread, so its model goes into an AtomicReference;
        // awaitValue(done::get) returns once it is non-null.
        AtomicReference<SbpSubmitModel> done = new AtomicReference<>();
        // Reactivation gets the password encrypted through EncryptUtil, while validateAmend below
        // is handed the plain text.
        vm.reactivateUser(app, EncryptUtil.INSTANCE.encryptPassWord(app, "Passw0rd!", null, null, null, null),
                vm.convertListToJsonArray(entries("{'counterID':'SG_HRB','amount':300,'preffered':'1'}")), m -> {
                    done.set(m);
                    return Unit.INSTANCE;
                });
        awaitValue(done::get);
        // The plan is read back from the server, so the assertions check what was stored and not
        // the callback's model.
        TradeSbpSubmitModel plan = plan(vm);
        assertEquals(StateRSP.STATE_ACTIVE.getType(), plan.getSbpStatus());
        assertEquals("SG_HRB", plan.getList().get(0).getCounterID());
        // The request sent preffered '1', and the stored plan is expected to report it as "Y".
        assertEquals("Y", plan.getList().get(0).getPreffered());

        // Resetting the reference makes the next awaitValue wait for the amendment's callback
        // instead of returning the reactivation's model at once.
        done.set(null);
        // The first entry adds SG_MLT and the second, flagged isDelete 'Y', removes SG_HRB, so the
        // plan is left with exactly one row.
        vm.validateAmend(app, "Passw0rd!", vm.convertListToJsonArray(entries(
                "{'counterID':'SG_MLT','amount':200,'preffered':'N'}",
                "{'counterID':'SG_HRB','amount':300,'isDelete':'Y'}")), m -> {
                    done.set(m);
                    return Unit.INSTANCE;
                });
        awaitValue(done::get);
        plan = plan(vm);
        assertEquals(1, plan.getList().size());
        assertEquals("SG_MLT", plan.getList().get(0).getCounterID());
        // The total is formatted to two decimals: the single 200 amount reads back as "200.00".
        assertEquals("200.00", plan.getTotal());
    }

    /** The Add to plan list, as TradeRspAddCounterScreen first loads it (an empty keyword), lists the SGX stocks. */
    @Test
    public void addToPlanListFilledOnOpening() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeRspAddCounterViewModel vm = new TradeRspAddCounterViewModel();
        vm.getCounterSbpSearch(app, "", false, loading -> Unit.INSTANCE);
        List<CounterSbp> rows = awaitValue(() -> vm.getMCounterSbpLiveData().getValue());
        // List.equals is order-sensitive, so the three counters must come back in exactly this
        // order and no others.
        assertEquals(List.of("SG_HRB", "SG_MLT", "SG_KPL"), rows.stream().map(CounterSbp::getCounterID).collect(java.util.stream.Collectors.toList()));
    }

    /** A new unit trust plan's confirmation (OrderConfirmationUTAdapter) shows its frequency and fund source as they come: in words. */
    @Test
    public void utPlanConfirmationReadsWords() throws Exception {
        AppApplication app = StandInServers.logIn();
        AtomicReference<UnitTrustRspInstructionModel> confirm = new AtomicReference<>();
        // The request carries the codes 'M' and '2'; the confirmation below must show them as the
        // words Monthly and Cash. Only the callback's second argument is kept.
        new TradeRspViewModel().validateRSPInstruction(app, new java.util.ArrayList<>(List.of(new Gson().fromJson(
                "{'fundCode':'GEF','amount':'200','frequency':'M','fundSource':'2','requestType':'I'}", CounterUnitTrustSubmitModel.class))), (data, m) -> {
                    confirm.set(m);
                    return Unit.INSTANCE;
                });
        RspNewInstructionsModel shown = awaitValue(confirm::get).getRspNewInstructions().get(0);
        assertEquals("Monthly", shown.getFrequency());
        assertEquals("Cash", shown.getFundSource());
    }

    /** Amending the monthly plan, its row takes the fund's terms (UnitTrustPlanAdapter.onShowDetail) and stays monthly. */
    @Test
    public void monthlyPlanAmendedStaysMonthly() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeRspViewModel vm = new TradeRspViewModel();
        vm.getInfoCounterUnitTrust(app, "UT/UT/UT/GEF", () -> Unit.INSTANCE);
        UnitTrustCounterInfoModel info = awaitValue(() -> vm.getMUnitTrustCounterInfoModelLiveData().getValue());
        // copyNewInfo fills a fresh model from the loaded fund info, and the copy must still carry
        // the existing monthly frequency "M".
        assertEquals("M", UnitTrustCounterInfoModelKt.copyNewInfo(new UnitTrustCounterInfoModel(), info).getExistingFrequency());
    }

    /**
     * Gson.fromJson(String) reads leniently, which lets the callers use single quotes inside Java
     * strings.
     */
    private static List<CounterSbp> entries(String... json) {
        CounterSbp[] out = new CounterSbp[json.length];
        for (int i = 0; i < json.length; i++) out[i] = new Gson().fromJson(json[i], CounterSbp.class);
        return Arrays.asList(out);
    }

    /** The plan as the RSP tab loads it (st/savings). */
    private static TradeSbpSubmitModel plan(TradeRspViewModel vm) throws Exception {
        // The plan is cleared first so that awaitValue cannot return the value from the previous
        // load before the new reply arrives.
        vm.getMSbpAmendSubmitLiveData().setValue(null);
        vm.getAmendSubmit(org.robolectric.RuntimeEnvironment.getApplication(), false, false, loading -> Unit.INSTANCE);
        return awaitValue(() -> vm.getMSbpAmendSubmitLiveData().getValue());
    }
}
