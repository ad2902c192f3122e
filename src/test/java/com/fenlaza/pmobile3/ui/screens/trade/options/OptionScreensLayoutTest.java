/*
 * Covers the option screens at layout level, without navigation. MultiRecyclerViewSync and
 * CounterOptionTypeAdapter are given data, placed in RecyclerViews and measured through layOut().
 * Binding classes are inflated and their view trees checked. TabOptionsStocksScreen's private sort
 * handler is called by reflection. layOut() runs one measure and layout pass, exactly 1080 wide
 * and at most 1920 high, which makes a RecyclerView create and bind its rows. Rows is a
 * fixed-count adapter, so the chain's three lists can be laid out without option data.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.usso.CounterOptionTypeAdapter;
import com.fenlaza.pmobile3.constant.SortType;
import com.fenlaza.pmobile3.databinding.FragmentPositionNewOrderBinding;
import com.fenlaza.pmobile3.databinding.FragmentPositionNewOrderBodyBinding;
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel;
import com.fenlaza.pmobile3.ui.customview.MultiRecyclerViewSync;
import com.fenlaza.pmobile3.ui.screens.trade.options.stocks.TabOptionsStocksScreen;
import com.fenlaza.pmobile3.ui.screens.trade.options.stocks.TabOptionsStocksScreen.Companion.PositionSortField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Option screens' layouts: the option chain's lists (MultiRecyclerViewSync) lay their rows out, and a
 * call row shows the IV worked out again for a new underlying price; the
 * new-order ticket's Buy / Sell / Short sell are the row USSOLimitOrderTab reads the chosen action from;
 * its title bar shows the back arrow NewOrderScreen listens on and the contract it puts in the symbol.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionScreensLayoutTest {
    /**
     * One set-up AppCompatActivity per test instance serves as context; only one test attaches its
     * views to it.
     */
    private final AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void theChainListsLayTheirRowsOut() {
        // The view is built in code with a null AttributeSet, so no XML attributes apply.
        MultiRecyclerViewSync chain = new MultiRecyclerViewSync(screen, null);
        chain.setLeftAdapter(new Rows(2));
        chain.setCenterAdapter(new Rows(2));
        chain.setRightAdapter(new Rows(2));
        // A single pass on the parent lays out all three inner lists; each list has two rows, as
        // the loop asserts.
        layOut(chain);
        for (int id : new int[] {R.id.rv_left, R.id.rv_center, R.id.rv_right}) {
            assertEquals(2, ((RecyclerView) chain.findViewById(id)).getChildCount());
        }
    }

    @Test
    public void theActionTabsAreTheBuySellRow() {
        FragmentPositionNewOrderBodyBinding ticket = FragmentPositionNewOrderBodyBinding.inflate(LayoutInflater.from(screen));
        for (TextView action : new TextView[] {ticket.tvBuy, ticket.tvSell, ticket.tvSortSell}) {
            // assertSame on the direct parent means the three actions must sit straight inside
            // llContentBuySell, not inside a nested layout.
            assertSame(ticket.llContentBuySell, action.getParent());
        }
    }

    @Test
    public void theOrderTitleBarShowsBackAndTheContract() {
        FragmentPositionNewOrderBinding order = FragmentPositionNewOrderBinding.inflate(LayoutInflater.from(screen));
        // header is an included layout's binding, and its back arrow is visible as inflated.
        assertEquals(View.VISIBLE, order.header.ivBack.getVisibility());
        assertEquals(View.VISIBLE, order.header.findViewById(R.id.tvSymbol).getVisibility());
    }

    @Test
    public void theChainShowsTheIvRecalculatedForANewUnderlyingPrice() {
        // Both constructor arguments are TYPE_CALL, so the adapter binds call rows.
        CounterOptionTypeAdapter calls = new CounterOptionTypeAdapter(CounterOptionTypeAdapter.TYPE_CALL, CounterOptionTypeAdapter.TYPE_CALL);
        // The date is computed from today, so the expiry is always 90 days away whenever the test
        // runs.
        calls.setDataAdapter(LocalDate.now().plusDays(90).toString(), 0.03);
        CounterOptionsItemModel strike = new CounterOptionsItemModel();
        strike.setStrikePrice(10.0);
        strike.setBidPrice(0.5);
        strike.setAskPrice(0.6);
        calls.setList(List.of(strike));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(calls);
        // The first pass binds the row before any underlying price is known.
        layOut(list);
        // The underlying price of 10.0 equals the strike of 10.0 set above, with a bid of 0.5 and
        // an ask of 0.6.
        calls.setUnderLyingStockPrice(10.0);
        // reloadDataIVGammaDelta recomputes the row values. The layOut after it rebinds the row,
        // so the TextView holds the new text.
        calls.reloadDataIVGammaDelta(true);
        layOut(list);
        TextView iv = list.getChildAt(0).findViewById(R.id.tv_iv_value);
        // An IV display other than "-" shows the IV was worked out, and the row must show that
        // same string.
        assertNotEquals("-", strike.getIvDisplay());
        assertEquals(strike.getIvDisplay(), iv.getText().toString());
    }

    /** A next page of strikes with a layout pass before its diff is applied: the chain lays all rows out (it crashed with an inconsistency). */
    @Test
    public void aNextPageLaidOutBeforeItsDiffIsAppliedShowsAllRows() throws Exception {
        CounterOptionTypeAdapter calls = new CounterOptionTypeAdapter(CounterOptionTypeAdapter.TYPE_CALL, CounterOptionTypeAdapter.TYPE_CALL);
        calls.setList(List.of(strike(10.0)));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(calls);
        // setContentView attaches the list to the activity's window, unlike the other list tests.
        screen.setContentView(list);
        layOut(list);
        // addMoreList grows the list from one strike to three.
        calls.addMoreList(List.of(strike(11.0), strike(12.0)));
        // This pass runs before the diff from addMoreList has been applied, which is the case the
        // test covers.
        layOut(list);
        // The wait ends once the adapter's current list holds all three strikes, meaning the diff
        // result has been applied.
        StandInServers.await(() -> calls.getCurrentList().size() == 3);
        layOut(list);
        // After a final pass, each of the three strikes has a laid-out row.
        assertEquals(3, list.getChildCount());
    }

    /** Options > Stocks > positions: a tap on another column's header starts that column descending. */
    @Test
    public void anotherStockColumnStartsDescending() throws Exception {
        // The screen is never attached. Only its sort state is exercised, through the private
        // handleSortType.
        TabOptionsStocksScreen stocks = new TabOptionsStocksScreen();
        Method tap = TabOptionsStocksScreen.class.getDeclaredMethod("handleSortType", String.class);
        tap.setAccessible(true);
        // Tapping NAME first sets some direction on another column. The QTY tap must then start
        // descending regardless of that earlier state.
        tap.invoke(stocks, PositionSortField.NAME_SORT.getAction());
        tap.invoke(stocks, PositionSortField.QTY_SORT.getAction());
        Field type = TabOptionsStocksScreen.class.getDeclaredField("sortType");
        type.setAccessible(true);
        // sortType is a private int, read by reflection and compared with DES_SORT's value.
        assertEquals(SortType.DES_SORT.getValue(), type.getInt(stocks));
    }

    /**
     * Only the strike price is set, so each row differs from the others by strike alone.
     */
    private static CounterOptionsItemModel strike(double price) {
        CounterOptionsItemModel strike = new CounterOptionsItemModel();
        strike.setStrikePrice(price);
        return strike;
    }

    private static void layOut(View view) {
        // The exact 1080 width and AT_MOST 1920 height let wrap-content views take their own
        // height, and layout then uses the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Plain TextView rows in a fixed number. Binding does nothing because every row shows the same
     * text.
     */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setText("row");
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
