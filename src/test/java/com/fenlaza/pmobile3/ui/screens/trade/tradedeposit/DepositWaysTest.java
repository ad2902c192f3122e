package com.fenlaza.pmobile3.ui.screens.trade.tradedeposit;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J49 deposit page: each way to deposit (DepositType order) is a row of layoutDeposit with its name. */
@RunWith(RobolectricTestRunner.class)
public class DepositWaysTest {

    @Test
    public void theDepositPageNamesEachWayInItsOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DepositBaseScreen page = DepositBaseScreen.Companion.newInstance(true, false, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup ways = page.requireView().findViewById(R.id.layoutDeposit);
        assertEquals(2, ways.getChildCount());
        assertEquals(activity.getString(R.string.payNowLabel), ((TextView) ways.getChildAt(0).findViewById(R.id.tvDepositName)).getText().toString());
        assertEquals(activity.getString(R.string.eNetsLabel), ((TextView) ways.getChildAt(1).findViewById(R.id.tvDepositName)).getText().toString());
    }
}
