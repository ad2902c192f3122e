/*
 * Runs the withdrawal and currency-conversion flows through WithDrawViewModel and
 * CurrencyViewModel, with a new login before each test, then reads the result back from the
 * funding history. Each flow validates with PASSWORD, receives its answer through a Kotlin
 * callback, submits, and waits on a flag. The history check then loads this month's stock history
 * through FundingHistoryItemViewModel and finds the item by the start of its description. The
 * language test opens the dashboard with the app set to Japanese and reads a platform string from
 * the conversion screen.
 */
package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.LanguageApp;
import com.fenlaza.pmobile3.local.GetSettingGeneralAppKt;
import com.fenlaza.pmobile3.model.ConvertCurrencyModify;
import com.fenlaza.pmobile3.model.CurrencyConversionModel;
import com.fenlaza.pmobile3.model.FundHistoryCancelRequest;
import com.fenlaza.pmobile3.model.HistoryItemModel;
import com.fenlaza.pmobile3.model.HistoryModel;
import com.fenlaza.pmobile3.model.WithdrawInfoModel;
import com.fenlaza.pmobile3.model.WithdrawalStockModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.ui.screens.profiles.currency.tabcurrency.ConvertAmountScreen;
import com.fenlaza.pmobile3.utils.EncryptUtil;
import com.fenlaza.pmobile3.viewmodels.profile.currency.CurrencyViewModel;
import com.fenlaza.pmobile3.viewmodels.trade.WithDrawViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Withdraw funds and convert currency: each form is validated with the password, then
 * submitted with the token the validation gave, and shows in the funding history pending (where a
 * withdrawal can be cancelled). The conversion form reads its resources in English in an app set to
 * another language.
 */
@RunWith(RobolectricTestRunner.class)
public class FundingTest {
    private static final String PASSWORD = "Passw0rd!";
    /**
     * The current month as six digits, year then month. Locale.ENGLISH keeps the digits ASCII
     * whatever the default locale is. Both history loads and the cancel request name this month.
     */
    private final String month = new SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(new Date());
    /**
     * Set anew by logIn before each test.
     */
    private AppApplication app;

    @Before
    public void logIn() throws Exception {
        app = StandInServers.logIn();
    }

    @Test
    public void withdrawalIsListedPendingThenCancelled() throws Exception {
        WithDrawViewModel withdraw = new WithDrawViewModel();
        // The amount 731.0 in SGD is listed in the history as "Withdraw SGD 731.00", which is how
        // the item is found later.
        WithdrawInfoModel form = new WithdrawInfoModel("1", 731.0, "SGD", null, "to my bank", null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        // AtomicReference carries the callback's result out of the lambda for awaitValue to read.
        AtomicReference<WithdrawalStockModel> validated = new AtomicReference<>();
        withdraw.validateWithDrawFormInfo(app, form, PASSWORD, v -> {
            validated.set(v);
            return Unit.INSTANCE;
        });
        // The token from validation is the one the submit call sends.
        String token = awaitValue(validated::get).getAuthToken();
        boolean[] submitted = {false};
        withdraw.submitWithdrawalFormInfo(app, token, form, sent -> {
            submitted[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> submitted[0]);

        FundingHistoryItemViewModel history = new FundingHistoryItemViewModel();
        HistoryItemModel item = listed(history, "Withdraw SGD 731.00");
        assertEquals("WITHDRAWAL", item.getFormType());
        assertEquals("Pending", item.getStatus());
        assertTrue(item.getCancelable());

        // Cleared so the wait below cannot return the pending item already held, only a list
        // posted after the cancel.
        history.getMFundHistoryLiveData().setValue(null);
        // The cancel names the same month, the stock type st, the item's process number and the
        // password.
        history.cancelFundingHistory(app, new FundHistoryCancelRequest(month, "st", item.getProcessNo(), "", PASSWORD),
                loading -> Unit.INSTANCE);
        HistoryItemModel after = awaitValue(() -> find(history, "Withdraw SGD 731.00"));
        assertEquals("Cancelled", after.getStatus());
        assertFalse(after.getCancelable());
    }

    @Test
    public void conversionSubmittedWithTheValidatedTokenIsListedPending() throws Exception {
        CurrencyViewModel currency = new CurrencyViewModel();
        // The account type is read back from the encrypted session value under
        // ACCOUNT_TYPE_SESSION.
        currency.getCurrencyConversion(EncryptUtil.INSTANCE.decryptData(app, "ACCOUNT_TYPE_SESSION"), "st",
                loading -> Unit.INSTANCE);
        CurrencyConversionModel options = awaitValue(() -> {
            Resource<? extends CurrencyConversionModel> r = currency.getMCurrencyConversionLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        assertTrue(options.getCurrencies().contains("USD"));
        // Form state for the validate and submit calls below: the first offered process date, and
        // SGD 1000 into USD.
        currency.getMConvertCurrencyModify().setValue(new ConvertCurrencyModify(options.getProcessDates().get(0),
                "1", "SGD", "1000", "USD", "", "", "", "", true));
        AtomicReference<String> confirm = new AtomicReference<>();
        currency.validateOnlineForm(app, PASSWORD, "st", text -> {
            confirm.set(text);
            return Unit.INSTANCE;
        });
        // The confirmation text formats the amount to two places, so 1000 becomes 1000.00.
        assertTrue(awaitValue(confirm::get).startsWith("Convert SGD 1000.00 to USD"));
        boolean[] submitted = {false};
        currency.submitOnlineForms(app, "st", () -> {
            submitted[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> submitted[0]);

        HistoryItemModel item = listed(new FundingHistoryItemViewModel(), "Convert SGD 1000.00 to USD");
        assertEquals("CURRENCY_CONVERSION", item.getFormType());
        assertEquals("Pending", item.getStatus());
    }

    @Test
    public void conversionFormReadsItsResourcesInEnglish() throws Exception {
        GetSettingGeneralAppKt.getSettingGeneralApp(app).setLanguage(LanguageApp.JAPANESE); // the app set to Japanese
        ActivityController<MainActivity> controller = StandInServers.dashboard();
        ConvertAmountScreen form = ConvertAmountScreen.newInstance("ST", 0, ConvertAmountScreen.TAB_CONVERT_AMOUNT, "st");
        // commitNow attaches the fragment before getString is called, and getString needs an
        // attached context.
        controller.get().getSupportFragmentManager().beginTransaction().add(form, "convert").commitNow();
        assertEquals("Cancel", form.getString(android.R.string.cancel)); // not the Japanese one
        controller.pause().stop().destroy();
    }

    /** This month's stock funding history, as the history screen loads it; the newest item described so. */
    private HistoryItemModel listed(FundingHistoryItemViewModel history, String description) throws Exception {
        // Each call reloads the list; find then picks the item out of it once it has loaded.
        history.getFundingHistoryList(month, "st", loading -> Unit.INSTANCE);
        return awaitValue(() -> find(history, description));
    }

    private static HistoryItemModel find(FundingHistoryItemViewModel history, String description) {
        Resource<? extends HistoryModel> r = history.getMFundHistoryLiveData().getValue();
        // Null covers both a list not yet loaded and a failed load.
        if (r == null || !r.isSuccess()) return null;
        // A prefix match, so text after the description does not stop the match; the first
        // matching item in list order is returned.
        for (HistoryItemModel i : r.data().getHistory()) if (i.getDescription().startsWith(description)) return i;
        return null;
    }
}
