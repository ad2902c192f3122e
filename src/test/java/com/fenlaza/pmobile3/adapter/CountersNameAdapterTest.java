/*
 * Robolectric tests for CountersNameAdapter on a themed Activity, driven through RecyclerView's
 * createViewHolder and bindViewHolder. One test checks the item count and view types with the add
 * row after the counters, name and delay-marker binding, and the order of click callbacks. It also
 * checks that landscape qualifiers drop the add row. The other test checks that a bond row keeps
 * its chart hidden after showChart(true) and a rebind with the SHOW_OR_HIDE_CHART payload.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.PayloadType;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Watchlist names column: the counters then an add-counter row (portrait only), the delayed-price mark, clicks. */
@RunWith(RobolectricTestRunner.class)
public class CountersNameAdapterTest {

    /**
     * Each test describes a counter as JSON, which Gson turns into a CounterDetail; fields the
     * JSON leaves out keep whatever value Gson leaves in them.
     */
    private static CounterDetail counter(String json) {
        return new Gson().fromJson(json, CounterDetail.class);
    }

    @Test
    public void countersThenTheAddRowWhichLandscapeLeavesOut() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before any view holder inflates its layout.
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        CountersNameAdapter adapter = new CountersNameAdapter(screen);
        List<Object> clicks = new ArrayList<>();
        // The callbacks are Kotlin function types, so the Java lambdas must return Unit.INSTANCE.
        // Item clicks record their position, and an add click records "add" when no location comes
        // with it.
        adapter.onItemCounterClick(position -> { clicks.add(position); return kotlin.Unit.INSTANCE; });
        adapter.onAddCounterClick(location -> { clicks.add(location == null ? "add" : "add-at"); return kotlin.Unit.INSTANCE; });
        // Only the first counter carries a delayIndicator, which drives the imgDelay checks below.
        adapter.setList(new ArrayList<>(Arrays.asList(
                counter("{\"counterID\":\"SG.D05\",\"symbol\":\"D05\",\"nameDisplay\":\"DBS\",\"product\":\"ST\",\"productIcon\":\"ST\",\"market\":\"SG\",\"exchange\":\"SGX\",\"delayIndicator\":\"*\"}"),
                counter("{\"counterID\":\"US.AAPL\",\"symbol\":\"AAPL\",\"nameDisplay\":\"Apple\",\"product\":\"ST\",\"productIcon\":\"ST\",\"market\":\"US\",\"exchange\":\"NASDAQ\"}"))), false);

        // Two counters plus one add row give 3 items in the default portrait configuration.
        assertEquals(3, adapter.getItemCount());
        assertEquals(CountersNameAdapter.COUNTER_TYPE, adapter.getItemViewType(1));
        assertEquals(CountersNameAdapter.ADD_BUTTON_TYPE, adapter.getItemViewType(2));

        // The cast holds because position 0 reports COUNTER_TYPE.
        CountersNameAdapter.CountersNameHolder dbs = (CountersNameAdapter.CountersNameHolder) adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(dbs, 0);
        assertEquals("DBS", dbs.getItemViewBinding().tvProductName.getText().toString());
        assertEquals("delayed price", View.VISIBLE, dbs.getItemViewBinding().imgDelay.getVisibility());
        CountersNameAdapter.CountersNameHolder apple = (CountersNameAdapter.CountersNameHolder) adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(apple, 1);
        assertEquals(View.GONE, apple.getItemViewBinding().imgDelay.getVisibility());
        // Clicking the second counter's row is expected to record position 1.
        apple.itemView.performClick();
        CountersNameAdapter.AddCountersButtonVH add = (CountersNameAdapter.AddCountersButtonVH) adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(add, 2);
        add.getBinding().btnAddCounter.performClick();
        // The row click comes first, then the add button reports with a null location.
        assertEquals(Arrays.<Object>asList(1, "add"), clicks);

        // The count is read again without setting the list again, so getItemCount depends on the
        // orientation at the moment it is called.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals("landscape has no add row", 2, adapter.getItemCount());
    }

    @Test
    public void aBondRowShowsNoChartWhenTheChartIsTurnedOn() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        CountersNameAdapter adapter = new CountersNameAdapter(screen);
        adapter.setList(new ArrayList<>(Arrays.asList(
                counter("{\"counterID\":\"SG.BOND\",\"symbol\":\"BOND\",\"nameDisplay\":\"SG Bond\",\"product\":\"BO\",\"productIcon\":\"BO\",\"market\":\"SG\",\"exchange\":\"SGX\"}"))), false);
        CountersNameAdapter.CountersNameHolder bond = (CountersNameAdapter.CountersNameHolder) adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(bond, 0);
        // Only the payload path of onBindViewHolder is tested here; the bond row was bound in full
        // once before.
        adapter.showChart(true);
        adapter.onBindViewHolder((RecyclerView.ViewHolder) bond, 0, Arrays.<Object>asList(PayloadType.SHOW_OR_HIDE_CHART));
        // Any visibility other than VISIBLE passes, so both GONE and INVISIBLE count as hidden.
        assertNotEquals(View.VISIBLE, bond.getItemViewBinding().lineHistoryChartCounterItem.getVisibility());
    }
}
