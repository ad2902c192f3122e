/*
 * Puts the plan adapter in a RecyclerView that is attached to an activity and fills it with two
 * default plans. It then clicks the first plan's delete icon twice. After Cancel, the remove
 * callback must not have been called. After Confirm, it must have been called with position 0, and
 * the adapter must drop to one row.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Savings plans: a plan's delete icon asks (DialogUiUtil's first showAlertDialog form: "Remove plan",
 * Confirm and a cancel button) and removes the plan on Confirm only.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitTrustPlanRemoveTest {

    @Test
    public void removingAPlanAsksAndRemovesItOnConfirmOnly() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        List<Integer> removed = new ArrayList<>();
        // The remove callback records each position it receives; returning Unit.INSTANCE satisfies
        // the Kotlin function type.
        UnitTrustPlanAdapter adapter = new UnitTrustPlanAdapter(screen, (position, plan) -> {
            removed.add(position);
            return kotlin.Unit.INSTANCE;
        }, false, null);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // The list is attached as the content view so it is measured and laid out, because
        // findViewHolderForAdapterPosition only returns holders that are laid out.
        screen.setContentView(list);
        adapter.setList(Arrays.asList(new UnitTrustCounterInfoModel(), new UnitTrustCounterInfoModel()), null, Collections.emptyList());
        // Idling the main looper runs the pending layout pass, which creates the row holders
        // looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        TextView amount = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtRspAmount);
        assertEquals("0.0", amount.getText().toString());

        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteCounterPlan);
        delete.performClick();
        // getLatestDialog returns the dialog most recently shown, which is the confirmation dialog
        // opened by the click.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.removePlanLabel), ((TextView) ask.findViewById(R.id.tvTitleAlert)).getText().toString());
        ask.findViewById(R.id.btnCancelDialog).performClick();
        assertEquals(Collections.emptyList(), removed);

        delete.performClick();
        // The dialog is fetched again so the checks act on the dialog this second click opened,
        // not on the cancelled one.
        ask = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.confirm), ((TextView) ask.findViewById(R.id.btnOkDialog)).getText().toString());
        ask.findViewById(R.id.btnOkDialog).performClick();
        assertEquals(Collections.singletonList(0), removed);
        // Confirm also removed the row from the adapter itself, so the count goes from 2 to 1.
        assertEquals(1, adapter.getItemCount());
    }
}
