/*
 * Lists three counters, binds one holder per row and ticks checkboxes, checking the selection
 * callback and the selected ids. It then drags the last row to the top through onRowMoved and
 * onRowClear, and checks the new order and the swap callback. Finally it clears the selection and
 * rebinds a row with the deselect payload to check that its checkbox clears.
 */
package com.fenlaza.pmobile3.adapter.phase1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Edit watchlist: ticking rows picks the counters to delete or move, dragging reorders them, clear-all unticks. */
@RunWith(RobolectricTestRunner.class)
public class EditWatchListAdapterTest {

    private static CounterDetail counter(String id, String symbol) {
        // The JSON is built from the id and symbol. The exchange is fixed at SGX, and the display
        // name is the symbol plus " Ltd".
        return new Gson().fromJson("{\"counterID\":\"" + id + "\",\"symbol\":\"" + symbol + "\",\"exchange\":\"SGX\",\"nameDisplay\":\"" + symbol
                + " Ltd\",\"product\":\"ST\",\"productIcon\":\"ST\"}", CounterDetail.class);
    }

    @Test
    public void tickedRowsAreTheSelectionInTheDraggedOrder() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        EditWatchListAdapter adapter = new EditWatchListAdapter();
        // Each value passed to the selection callback is recorded in order.
        List<Boolean> anySelected = new ArrayList<>();
        int[] swaps = {0};
        adapter.setCallback(selected -> { anySelected.add(selected); return kotlin.Unit.INSTANCE; });
        adapter.setOnSwapItemListener(() -> { swaps[0]++; return kotlin.Unit.INSTANCE; });
        adapter.setList(Arrays.asList(counter("SG.D05", "D05"), counter("SG.O39", "O39"), counter("SG.U11", "U11")));

        List<EditWatchListAdapter.EditWatchListViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            EditWatchListAdapter.EditWatchListViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder);
        }
        // The symbol line joins the exchange and the symbol with ": ".
        assertEquals("SGX: D05", rows.get(0).getBinding().tvSymbolDisplay.getText().toString());
        // The clicks tick row 0, tick row 2, untick row 0, then tick row 0 again. At every step at
        // least one row stays ticked, so all four callbacks report true.
        rows.get(0).getBinding().cbSettingEdit.performClick();
        rows.get(2).getBinding().cbSettingEdit.performClick();
        rows.get(0).getBinding().cbSettingEdit.performClick();
        rows.get(0).getBinding().cbSettingEdit.performClick();
        assertEquals(Arrays.asList(true, true, true, true), anySelected);
        // Row 0 was ticked last, but its id still comes first, so the selected ids follow list
        // order, not the order of ticking.
        assertEquals(Arrays.asList("SG.D05", "SG.U11"), adapter.getCountersIdSelected());
        assertEquals(2, adapter.getCountersCountSelected());

        // drag the last row to the top, one step at a time, then release
        adapter.onRowMoved(list, 2, 1);
        adapter.onRowMoved(list, 1, 0);
        adapter.onRowClear(rows.get(2));
        // After the moves the ids read U11, D05, O39.
        assertEquals(Arrays.asList("SG.U11", "SG.D05", "SG.O39"), adapter.getCounters());
        assertEquals(1, swaps[0]);

        adapter.clearAllItemSelected();
        // After clearing, the last callback value reports that nothing is selected.
        assertFalse(anySelected.get(anySelected.size() - 1));
        assertEquals(Collections.emptyList(), adapter.getCountersIdSelected());
        assertFalse(adapter.isCountersSelected());
        // D05's row, now second, is rebound with the deselect payload
        assertTrue(rows.get(0).getBinding().cbSettingEdit.isChecked());
        // A partial bind with the true payload only clears the checkbox; D05 now sits at position
        // 1.
        adapter.onBindViewHolder(rows.get(0), 1, new ArrayList<>(Collections.singletonList(true)));
        assertFalse(rows.get(0).getBinding().cbSettingEdit.isChecked());
    }
}
