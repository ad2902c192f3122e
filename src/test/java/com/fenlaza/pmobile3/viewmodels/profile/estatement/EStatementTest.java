/*
 * Covers e-statements both through StatementViewModel and through MainActivity. The first test
 * saves an account number as the one in use, then chains linked accounts, statement info for a
 * two-month range and a download, each step using values from the one before. optAndStatus writes
 * an opt-in choice, waits for the save callback and reads the status back. The screen tests start
 * from StandInServers.dashboard, navigate and click with settle between steps, and tear the
 * activity down in finally.
 */
package com.fenlaza.pmobile3.viewmodels.profile.estatement;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.EStatementStatus;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.model.responseapimodel.EStatementInfo;
import com.fenlaza.pmobile3.model.responseapimodel.EStatementLinkedAccount;
import com.fenlaza.pmobile3.model.responseapimodel.EStatementOtpStatus;
import com.fenlaza.pmobile3.model.responseapimodel.StatementModel;
import com.fenlaza.pmobile3.model.responseapimodel.StatementXModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * E-statements: the linked accounts (the one in use first), its monthly statements of a range, one downloaded;
 * the daily switch turned off; opting out on Manage (and in again) is the status the next screens are chosen by.
 */
@RunWith(RobolectricTestRunner.class)
public class EStatementTest {

    @Test
    public void monthlyStatementsOfTheAccountInUseAreListedAndOneIsDownloaded() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Saved before the linked accounts are loaded, since the test expects this account first
        // in the product list.
        PrefUser.INSTANCE.saveAccountNo("1000002", app); // the account in use, as the trade tab saves it
        StatementViewModel statements = new StatementViewModel();
        statements.getLinkedAccount(app, false, null, loading -> Unit.INSTANCE);
        EStatementLinkedAccount linked = awaitValue(() -> statements.getMEStatementLinkedAccountLiveData().getValue());
        String own = linked.getAccountProdList().get(0).getAccountNo();
        assertEquals("the account in use first", "1000002", own);
        // The account list and the product list must have the same length.
        assertEquals(linked.getAccountList().size(), linked.getAccountProdList().size());

        // Requests 202610 through 202611 for the account in use, with the single group type C+;
        // exactly one row, the 202611 statement, is expected back.
        statements.getStatementInfoByGroupType(app, "202610", "202611", 1, own, Collections.singletonList("C+"),
                false, loading -> Unit.INSTANCE);
        EStatementInfo info = awaitValue(() -> statements.getMEStatementInfoGroupTypeLiveData().getValue());
        assertEquals(1, info.getTotalRows());
        StatementModel november = info.getStatementList().get(0);
        assertEquals("202611", november.getContractDate());

        StatementXModel file = november.getStatements().get(0);
        // Downloads the first file of that month; the bytes arrive through the download LiveData.
        statements.getStatementDownload(app, own, file);
        byte[] pdf = awaitValue(() -> statements.getMDownloadFileLiveData().getValue());
        // The bytes are decoded as UTF-8 and only their start is checked, which names the account
        // and the month.
        assertTrue(new String(pdf, StandardCharsets.UTF_8).startsWith("Statement of account " + own + ", November 2026"));
    }

    @Test
    public void optingOutAndInIsTheNextStatus() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Opting out must yield DOWNLOAD and opting in must yield LINKED_ACCOUNT; the calls run in
        // this order, so the account ends opted in.
        assertEquals(EStatementStatus.DOWNLOAD.getStatus(), optAndStatus(app, false)); // as ManageEStatementScreen
        assertEquals(EStatementStatus.LINKED_ACCOUNT.getStatus(), optAndStatus(app, true)); // as EStatementDownLoadScreen
    }

    /** Sets the opt-in as the screens do, then reads the status as they do next. */
    private static String optAndStatus(AppApplication app, boolean optIn) throws Exception {
        // Each call gets a new view model, so a value left over from the earlier call cannot
        // satisfy a wait.
        StatementViewModel statements = new StatementViewModel();
        boolean[] saved = {false};
        statements.setStatementOptStatus(app, "alex.tan@example.com", optIn, () -> {
            saved[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> saved[0]);
        EStatementOtpStatus[] status = {null};
        // The status is handed to a callback that stores it in a one-element array; awaitValue
        // polls until that slot is set.
        statements.getEStatementOptStatus(app, s -> {
            status[0] = s;
            return Unit.INSTANCE;
        }, false, null);
        return awaitValue(() -> status[0]).getOptInStatus();
    }

    /** Managing e-statements: one tap on the daily-statement switch turns it off (and offers the opt-out box). */
    @Test
    public void dailyStatementSwitchTurnsOffOnOneTap() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.eManageEStatementScreen);
            settle();
            CompoundButton daily = main.get().findViewById(R.id.swDailyStatement);
            assertTrue("on at first", daily.isChecked());
            // One click must be enough to turn the switch off after the settle.
            daily.performClick();
            settle();
            assertFalse(daily.isChecked());
            // With the switch off, ticking cbStatement must mark the submit button as selected.
            main.get().findViewById(R.id.cbStatement).performClick();
            assertTrue("submit offered", main.get().findViewById(R.id.btnSubmitStatement).isSelected());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** The e-statement e-mail: when the code cannot be sent (the stand-in does not serve it), the e-mail screen stays. */
    @Test
    public void emailScreenStaysWhenTheCodeIsNotSent() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.toStatementEmailScreen);
            settle();
            ((EditText) main.get().findViewById(R.id.edtEmailStatement)).setText("alex.tan@example.com");
            ((EditText) main.get().findViewById(R.id.edtConfirmEmailStatement)).setText("alex.tan@example.com");
            main.get().findViewById(R.id.cbStatement).performClick();
            main.get().findViewById(R.id.tvSubmitStatement).performClick();
            settle();
            // The current destination must still be the e-mail screen after settling, meaning the
            // failed code request did not move the flow on.
            assertEquals(R.id.eStatementEmailScreen,
                    Navigation.findNavController(main.get(), R.id.nav_host_fragment).getCurrentDestination().getId());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    private static void settle() throws InterruptedException {
        // Same pacing as the inbox tests: twenty rounds of 100 ms looper time, each with a 50 ms
        // real sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
