/*
 * Builds a stock order and a bond order from JSON, binds each row by hand and checks its side,
 * status text and colours. It then appends a page with addItemLoadMore and checks that the
 * more-callback fires when the last row is bound. Finally it rebinds in summary mode. The bind
 * helper creates each holder with the position's own view type, so the adapter picks the stock or
 * bond layout, and a wrong layout fails at the binding cast.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.databinding.ItemTradeBondsOrderBinding;
import com.fenlaza.pmobile3.databinding.ItemTradeProductBinding;
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Order status list: a bond order has its own row, buy/sell and status colours, summary mode, next page at the last row. */
@RunWith(RobolectricTestRunner.class)
public class TradeOderItemAdapterTest {

    /**
     * Gson fills only the fields named in the JSON, so each order sets just what the assertions
     * need.
     */
    private static OrderStatusDetailModel order(String json) {
        return new Gson().fromJson(json, OrderStatusDetailModel.class);
    }

    /**
     * A new holder is created for each call, using getItemViewType(position), so the holder's
     * layout always matches the row being bound.
     */
    private static TradeOderItemAdapter.TradeOderItemViewHolder bind(TradeOderItemAdapter adapter, RecyclerView list, int position) {
        TradeOderItemAdapter.TradeOderItemViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void ordersShowSideStatusAndAskForMoreAtTheLastRow() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        TradeOderItemAdapter adapter = new TradeOderItemAdapter();
        // Row 0 is a stock buy with 400 of 1000 executed and a partially filled status. Row 1 is a
        // bond (product BO) sell with a queued status and nothing executed.
        adapter.setList(new ArrayList<>(Arrays.asList(
                order("{\"counterID\":\"SG.D05\",\"companyName\":\"DBS\",\"product\":\"ST\",\"market\":\"SG\",\"action\":\"BUY\",\"status\":\"Partially Filled\","
                        + "\"orderStatusDesc\":\"Partially Filled\",\"statusColor\":\"GREEN\",\"submittedPrice\":\"35.5\",\"submittedQty\":\"1000\",\"executedQty\":\"400\",\"buyDoneQly\":\"400\"}"),
                order("{\"counterID\":\"BO.XS1\",\"companyName\":\"SG Govt 2.875%\",\"product\":\"BO\",\"productIcon\":\"BO\",\"action\":\"SELL\",\"status\":\"Queued\","
                        + "\"submittedPrice\":\"101.25\",\"submittedQty\":\"20000\",\"executedQty\":\"0\"}"))));
        // The counter is held in an array so the load-more lambda can increment it.
        int[] moreAsked = {0};

        ItemTradeProductBinding stock = (ItemTradeProductBinding) bind(adapter, list, 0).getItemBinding();
        assertEquals("Buy", stock.layoutTradeItemFirst.tvTitle.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.colorPositive), stock.layoutTradeItemFirst.tvTitle.getCurrentTextColor());
        // The adapter splits the two-word status onto two lines, and the space before the line
        // break stays in the text.
        assertEquals("Partially \n Filled", stock.layoutTradeItemSecond.tvTitle.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.colorPositive), stock.layoutTradeItemSecond.tvTitle.getCurrentTextColor());
        // The third column shows the executed quantity (400) over the submitted quantity (1000).
        assertEquals("400", stock.layoutTradeItemThird.tvTitle.getText().toString());
        assertEquals("1000", stock.layoutTradeItemThird.tvContent.getText().toString());
        assertEquals(View.VISIBLE, stock.layoutTradeItemFirst.tvContent.getVisibility());

        ItemTradeBondsOrderBinding bond = (ItemTradeBondsOrderBinding) bind(adapter, list, 1).getItemBinding();
        assertEquals("Sell", bond.layoutTradeItemFirst.tvTitle.getText().toString());
        assertEquals(ContextCompat.getColor(screen, R.color.colorNegative), bond.layoutTradeItemFirst.tvTitle.getCurrentTextColor());
        assertEquals("Queued", bond.layoutTradeItemSecond.tvTitle.getText().toString());
        // The bond row hides the content line under its status.
        assertEquals(View.GONE, bond.layoutTradeItemSecond.tvContent.getVisibility());

        // the next page is appended; binding its last row asks for one more, an earlier row does not
        adapter.addItemLoadMore(new ArrayList<>(Arrays.asList(order("{\"counterID\":\"SG.O39\",\"companyName\":\"OCBC\",\"product\":\"ST\",\"market\":\"SG\","
                + "\"action\":\"SELL\",\"status\":\"Filled\",\"orderStatusDesc\":\"Filled\",\"statusColor\":\"BLACK\",\"submittedPrice\":\"12\"}"))), () -> { moreAsked[0]++; return kotlin.Unit.INSTANCE; });
        // addItemLoadMore does not update the count at once. The loop idles the main looper and
        // sleeps 20 ms for at most 100 rounds, until the count reaches 3, and the assertion below
        // fails if the count never gets there.
        for (int i = 0; i < 100 && adapter.getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(3, adapter.getItemCount());
        bind(adapter, list, 0);
        assertEquals(0, moreAsked[0]);
        // Row 2 is now the last row, so binding it should call the more-callback exactly once.
        ItemTradeProductBinding last = (ItemTradeProductBinding) bind(adapter, list, 2).getItemBinding();
        assertEquals(1, moreAsked[0]);
        assertEquals("a black status reads in the regular colour", ContextCompat.getColor(screen, R.color.colorRegular), last.layoutTradeItemSecond.tvTitle.getCurrentTextColor());

        // summary mode: the done quantity in the regular colour in place of the side
        adapter.setSummary(true);
        // Row 0 is bound again so the summary flag is applied. 400 is the first order's done and
        // executed quantity from its JSON.
        stock = (ItemTradeProductBinding) bind(adapter, list, 0).getItemBinding();
        assertEquals(ContextCompat.getColor(screen, R.color.colorRegular), stock.layoutTradeItemFirst.tvTitle.getCurrentTextColor());
        assertEquals("400", stock.layoutTradeItemFirst.tvTitle.getText().toString());
    }
}
