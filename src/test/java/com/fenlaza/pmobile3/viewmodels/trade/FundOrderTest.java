/*
 * Drives unit-trust flows through TradeTicketFundViewModel, TradeCartViewModel and
 * TradeHoldingViewModel after log-in. These cover buy, sell and switch validation, a cart that is
 * validated and confirmed, and holdings totals. Unit changes are checked by reading UT_GEF units
 * through units before and after an order, so each order is awaited before the second read.
 * Callbacks set AtomicBoolean or AtomicReference values that await and awaitValue poll. Two tests
 * need no log-in: one binds CartBasketOrderAdapter rows directly, and the other feeds a parsed RSP
 * validation model to updateDataValidateSuccess.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.CartBasketOrderAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.ActionTradeFund;
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterFundScreenBinding;
import com.fenlaza.pmobile3.databinding.FragmentSellScreenBinding;
import com.fenlaza.pmobile3.databinding.FragmentTopDetailUTCounterBinding;
import com.fenlaza.pmobile3.model.BasketOrderModel;
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingDataModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingItemModel;
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unit trusts: a buy validated and submitted through the fund ticket adds units to the holding; a buy
 * put in the cart is ordered with the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class FundOrderTest {
    @Test
    public void fundBuyAddsUnitsToTheHolding() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketFundViewModel ticket = new TradeTicketFundViewModel();
        // Gson reads the single-quoted JSON into the ticket model with only the listed fields
        // given.
        TradeTicketFundModifyModel buy = new Gson().fromJson("{'action':'Buy','fundSource':'CASH','paymentCurrency':'SGD',"
                + "'invAmount':'1234.50','dividendOption':'Reinvest','requestType':'I'}", TradeTicketFundModifyModel.class);
        // The parsed action text must equal ActionTradeFund.BUY's value, the same value the later
        // submit passes.
        assertEquals(ActionTradeFund.BUY.getValue(), buy.getAction());
        AtomicBoolean validated = new AtomicBoolean();
        ticket.setValidateTradeFundBuy(buy, "UT_GEF", app, () -> {
            validated.set(true);
            return Unit.INSTANCE;
        });
        await(validated::get);
        // The code is turned to text, so the check holds whether getCode returns a number or a
        // string.
        assertEquals("1", String.valueOf(ticket.getMValidateFundLiveData().getValue().getCode()));

        // Units are read after validation and before submit, so the difference reflects this order
        // alone.
        long before = units(app);
        AtomicReference<String> submitted = new AtomicReference<>();
        // The callback's value is only waited for, not checked; the holding change is the real
        // check.
        ticket.submitOrder(app, "UT_GEF", ActionTradeFund.BUY.getValue(), "CASH", "Passw0rd!", "", key -> {
            submitted.set(key);
            return Unit.INSTANCE;
        });
        awaitValue(submitted::get);
        assertEquals(before + 1000, units(app)); // 1234.50 at 1.2345 a unit
    }

    /** The sell tab's units, as TradeTicketFundScreen validates them: a switch is taken, a sell under the minimum redemption is not. */
    @Test
    public void switchIsValidatedAndASellUnderTheMinimumRedemptionIsRefused() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketFundViewModel ticket = new TradeTicketFundViewModel();
        AtomicBoolean small = new AtomicBoolean();
        // The 50-unit sell is sent first and never awaited; its flag staying unset is what the end
        // of the test checks.
        ticket.validateTradeFund(app, "UT_GEF", ActionTradeFund.SELL.getValue(), "2", "SGD", "", "50.0", "", "", () -> {
            small.set(true);
            return Unit.INSTANCE;
        });
        AtomicBoolean switched = new AtomicBoolean();
        // The switch to UT_ABF is awaited before the validate LiveData is read for code 1.
        ticket.validateTradeFund(app, "UT_GEF", ActionTradeFund.SWITCH.getValue(), "2", "USD", "", "500.0", "UT_ABF", "2", () -> {
            switched.set(true);
            return Unit.INSTANCE;
        });
        await(switched::get);
        assertEquals("1", String.valueOf(ticket.getMValidateFundLiveData().getValue().getCode()));
        // Half a second of looper idles gives the sell's validation time to finish before its flag
        // is checked.
        for (int i = 0; i < 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse("50 units: under the 100 minimum redemption", small.get());
    }

    /** The switch confirm (DialogConfirmTradeTicketFund) reads the switch-in fund and both NAVs from the ticket the sell tab builds. */
    @Test
    public void switchTicketCarriesTheSwitchInFundAndBothNavs() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Bindings are inflated with AppTheme so that themed attributes resolve without an
        // activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        FragmentSellScreenBinding sell = FragmentSellScreenBinding.inflate(inflater);
        FragmentSearchCounterFundScreenBinding search = FragmentSearchCounterFundScreenBinding.inflate(inflater);
        FragmentTopDetailUTCounterBinding top = FragmentTopDetailUTCounterBinding.inflate(inflater);
        // Fields are filled as the sell tab would hold them: units, the switch-in fund's name and
        // symbol, and two NAV texts.
        sell.iclNoOfUnit.edtTriggerPrice.setText("500");
        sell.layoutStockSearch.tvStockName.setText("ASIA BOND INCOME FUND B USD");
        sell.layoutStockSearch.tvSymbol.setText("ABF");
        // The top detail's last done pairs with the switch-out NAV, and the search screen's top
        // counter with the switch-in NAV, as the assertions below check.
        top.tvLastDoneCounterUT.setText("1.2345");
        search.iclTopCounter.tvLastDoneCounterUT.setText("10.0120");
        TradeTicketFundViewModel ticket = new TradeTicketFundViewModel();
        AtomicBoolean confirm = new AtomicBoolean();
        ticket.setValidateTradeFundSell(sell, search, "UT_GEF", app, ActionTradeFund.SWITCH.getValue(), "2", "UT_ABF", top, () -> {
            confirm.set(true);
            return Unit.INSTANCE;
        });
        await(confirm::get);
        TradeTicketFundModifyModel m = ticket.getMTradeTicketFundModifyLiveData().getValue();
        assertEquals("ASIA BOND INCOME FUND B USD", m.getTitleSwitchIn());
        assertEquals("ABF", m.getSymbolSwitchIn());
        assertEquals("1.2345", m.getIndicativeNAVSwitchOut());
        assertEquals("10.0120", m.getIndicativeNAVSwitchIn());
    }

    @Test
    public void cartIsValidatedAndOrdered() throws Exception {
        AppApplication app = StandInServers.logIn();
        AtomicBoolean added = new AtomicBoolean();
        // Adds 1500 SGD of UT_GEF to the cart; this must finish before the cart is listed.
        new TradeTicketFundViewModel().addToCart(app, "UT_GEF", "2", "SGD", "1500", "2", () -> {
            added.set(true);
            return Unit.INSTANCE;
        });
        await(added::get);
        TradeCartViewModel cart = new TradeCartViewModel();
        cart.getListCart(app, false, null);
        // CartBasketOrderAdapter's Fund source column shows the row's fundSource as it comes
        assertEquals("Cash", awaitValue(() -> cart.getMListBasketOrderLiveData().getValue()).getBasketOrders().get(0).getOrders().get(0).getFundSource());
        AtomicBoolean validated = new AtomicBoolean();
        cart.validateBasket(app, () -> {
            validated.set(true);
            return Unit.INSTANCE;
        });
        await(validated::get);
        // DialogConfirmCartBasketFund submits only with its "send me an email" row among the declarations
        assertTrue(cart.getMValidateBasketFundLiveData().getValue().getDeclarationOptions().stream()
                .anyMatch(d -> Boolean.TRUE.equals(d.isCbSendEmail())));

        long before = units(app);
        AtomicBoolean ordered = new AtomicBoolean();
        // Confirming with the password should empty the basket and add units to the holding.
        cart.confirmCartBasketOrder(app, "Passw0rd!", "false", () -> {
            ordered.set(true);
            return Unit.INSTANCE;
        });
        await(ordered::get);
        // The basket LiveData is read straight after the confirm callback and must already be
        // empty.
        assertTrue(cart.getMListBasketOrderLiveData().getValue().getBasketOrders().isEmpty());
        assertEquals(before + 1215, units(app)); // 1500 at 1.2345 a unit
    }

    /** CartBasketOrderAdapter: an amount row's view rebound to the next row leaves the first row's amount as it was. */
    @Test
    public void cartKeepsEachAmountWhenARowViewIsRebound() {
        Context screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CartBasketOrderAdapter adapter = new CartBasketOrderAdapter(true);
        Gson gson = new Gson();
        adapter.setList(Arrays.asList(
                gson.fromJson("{\"basketID\":1,\"fundCode\":\"GEF\",\"invAmount\":\"1500\"}", BasketOrderModel.class),
                gson.fromJson("{\"basketID\":2,\"fundCode\":\"ABF\",\"invAmount\":\"2000\"}", BasketOrderModel.class),
                gson.fromJson("{\"invAmount\":\"3500\",\"isTotal\":true}", BasketOrderModel.class)));
        // One holder is bound to row 0 and then rebound to row 1, as a recycled view would be.
        CartBasketOrderAdapter.CartViewHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Each row keeps its own amount, so rebinding must not write the new row's text into the
        // old row's model.
        assertEquals("1500", adapter.getListData().get(0).getInvAmount());
        assertEquals("2000", adapter.getListData().get(1).getInvAmount());
    }

    /** TabTradeHolding's header shows total as the unrealised P/L: value less cost, the groups' P/L summed. */
    @Test
    public void holdingsTotalIsTheUnrealisedPL() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeHoldingViewModel vm = new TradeHoldingViewModel();
        vm.getHoldings(app, true, loading -> Unit.INSTANCE);
        TradeUnitTrustHoldingModel model = awaitValue(() -> vm.getMTradeUnitTrustHoldingsLiveData().getValue());
        java.math.BigDecimal pl = java.math.BigDecimal.ZERO;
        // Each currency group's unrealised P/L is added as a BigDecimal.
        for (TradeUnitTrustHoldingDataModel ccy : model.getHoldings()) pl = pl.add(new java.math.BigDecimal(ccy.getUnrealizedPL()));
        // The sum must equal the model's total by value, whatever the scale.
        assertEquals(0, pl.compareTo(new java.math.BigDecimal(model.getTotal())));
    }

    /** Units of UT_GEF in the funds holdings tab (TabTradeHolding). */
    private static long units(AppApplication app) throws Exception {
        // A fresh view model on each call, so no earlier holding result can be returned.
        TradeHoldingViewModel vm = new TradeHoldingViewModel();
        vm.getHoldings(app, true, loading -> Unit.INSTANCE);
        TradeUnitTrustHoldingModel model = awaitValue(() -> vm.getMTradeUnitTrustHoldingsLiveData().getValue());
        long units = 0;
        for (TradeUnitTrustHoldingDataModel ccy : model.getHoldings()) {
            for (TradeUnitTrustHoldingItemModel i : ccy.getList()) {
                // Units are parsed as whole numbers, so a fractional units string would throw
                // NumberFormatException.
                if ("UT_GEF".equals(i.getCounterID())) units += Long.parseLong(i.getUnits());
            }
        }
        return units;
    }

    /** An RSP validation with no declaration needing disclosure is still published to DialogConfirmTradeTicketFundRSP. */
    @Test
    public void rspValidationWithoutDeclarationsIsPublished() {
        TradeTicketFundViewModel ticket = new TradeTicketFundViewModel();
        UnitTrustRspInstructionModel validated = new Gson().fromJson("{\"code\":1,\"declarationOptions\":[]}", UnitTrustRspInstructionModel.class);
        // The model has an empty declaration list, and the RSP LiveData must then hold a value
        // equal to it.
        ticket.updateDataValidateSuccess(RuntimeEnvironment.getApplication(), validated);
        assertEquals(validated, ticket.getMValidateFundRSPLiveData().getValue());
    }
}
