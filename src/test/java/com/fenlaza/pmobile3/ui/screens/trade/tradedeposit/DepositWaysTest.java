/*
 * Checks three deposit screens by adding each fragment to a bare AppCompatActivity under
 * Robolectric and reading its views right after the commit. The first test reads the rows the base
 * deposit page puts into layoutDeposit. The second clicks Copy UEN on a bank's instruction page
 * and compares the system clipboard with the UEN shown. The third types into the eNETS amount
 * field. Each test builds its own activity, so nothing passes between them except the dialogs that
 * the third test closes.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.BankingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deposit page: each way to deposit (DepositType order) is a row of layoutDeposit with its name, without the
 * PayNow steps under them; a bank's PayNow steps show the UEN that Copy UEN copies. */
@RunWith(RobolectricTestRunner.class)
public class DepositWaysTest {

    @Test
    public void theDepositPageNamesEachWayInItsOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DepositBaseScreen page = DepositBaseScreen.Companion.newInstance(true, false, "");
        // commitNow creates the fragment's view at once, so requireView can be called on the next
        // line without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup ways = page.requireView().findViewById(R.id.layoutDeposit);
        assertEquals(2, ways.getChildCount());
        assertEquals(activity.getString(R.string.payNowLabel), ((TextView) ways.getChildAt(0).findViewById(R.id.tvDepositName)).getText().toString());
        assertEquals(activity.getString(R.string.eNetsLabel), ((TextView) ways.getChildAt(1).findViewById(R.id.tvDepositName)).getText().toString());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.layoutInstructionDeposit).getVisibility());
    }

    @Test
    public void aBanksPayNowStepsShowTheUenThatCopyUenCopies() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DepositInstructionScreen page = new DepositInstructionScreen();
        Bundle args = new Bundle();
        // The page is given OCBC's deposit-method name resource from BankingType under this key,
        // taken as it stands, as the bank whose steps it shows.
        args.putInt("ARG_CRASH_TRADE_SCREEN", BankingType.OCBC_BANK.getType().getNameDepositMethod());
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        String uen = ((TextView) page.requireView().findViewById(R.id.tvInstructionBankID)).getText().toString();
        page.requireView().findViewById(R.id.tvInstructionCopyUEN).performClick();
        // Without this check, an empty UEN label and an empty clip would still pass the equality
        // below.
        assertFalse(uen.isEmpty());
        assertEquals(uen, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** eNETS deposit: an amount typed as ".5" reads 0.5; the digit after the point stays after it. */
    @Test
    public void anAmountTypedFromThePointKeepsItsDecimals() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DepositEnetScreen page = new DepositEnetScreen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        try {
            EditText amount = page.requireView().findViewById(R.id.edtTradeDepositAmount);
            amount.requestFocus();
            // getSelectionEnd gives -1 when the field has no selection, so Math.max puts the
            // insert at 0 instead of an invalid index. Each insert goes at the cursor, as typing
            // would.
            amount.getText().insert(Math.max(0, amount.getSelectionEnd()), ".");
            amount.getText().insert(Math.max(0, amount.getSelectionEnd()), "5");
            assertEquals("0.5", amount.getText().toString());
        } finally {
            // the page's requests, without a server here, opened an alert: closed so that it blocks no later one
            ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
            // Idling runs the callbacks the dismissals queued on the main looper before the next
            // test starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
