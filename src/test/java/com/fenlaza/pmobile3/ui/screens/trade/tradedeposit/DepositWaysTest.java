/*
 * Adds the deposit fragments to a bare AppCompatActivity with commitNow, so their views exist as
 * soon as the call returns. The first test reads rows and labels from the list page. The second
 * opens the instruction page for one bank and checks the clipboard after a copy.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.BankingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J49 deposit page: each way to deposit (DepositType order) is a row of layoutDeposit with its name, without the
 * PayNow steps under them; a bank's PayNow steps show the UEN that Copy UEN copies. */
@RunWith(RobolectricTestRunner.class)
public class DepositWaysTest {

    @Test
    public void theDepositPageNamesEachWayInItsOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With these arguments the page lists exactly the two ways counted below.
        DepositBaseScreen page = DepositBaseScreen.Companion.newInstance(true, false, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup ways = page.requireView().findViewById(R.id.layoutDeposit);
        // The row order is checked by index: payNowLabel first, then eNetsLabel.
        assertEquals(2, ways.getChildCount());
        assertEquals(activity.getString(R.string.payNowLabel), ((TextView) ways.getChildAt(0).findViewById(R.id.tvDepositName)).getText().toString());
        assertEquals(activity.getString(R.string.eNetsLabel), ((TextView) ways.getChildAt(1).findViewById(R.id.tvDepositName)).getText().toString());
        // The instruction block stays gone on the list page; the steps appear on the separate
        // instruction screen.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.layoutInstructionDeposit).getVisibility());
    }

    @Test
    public void aBanksPayNowStepsShowTheUenThatCopyUenCopies() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DepositInstructionScreen page = new DepositInstructionScreen();
        Bundle args = new Bundle();
        // The argument is the bank's deposit-method value from BankingType, put under the key the
        // screen reads.
        args.putInt("ARG_CRASH_TRADE_SCREEN", BankingType.OCBC_BANK.getType().getNameDepositMethod());
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        String uen = ((TextView) page.requireView().findViewById(R.id.tvInstructionBankID)).getText().toString();
        // Copying is a click on the label view itself.
        page.requireView().findViewById(R.id.tvInstructionCopyUEN).performClick();
        // The UEN must be non-empty, otherwise matching it against the clipboard would prove
        // nothing.
        assertFalse(uen.isEmpty());
        // The primary clip's first item must hold exactly the UEN text shown.
        assertEquals(uen, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
