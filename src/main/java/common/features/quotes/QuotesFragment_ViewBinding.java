/*
 * Wires QuotesFragment's pager, tab layout and two buttons to their views. Button clicks are
 * routed to the fragment's addToWatchListListener and tradeClickListener. Each button view is kept
 * in its own field, view7f0900b1 and view7f0900bf, so that unbind can remove the click listeners
 * after the fragment fields are set to null. unbind may run only once.
 */
package common.features.quotes;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.ui.HorizontalScrollCustomViewPager;

import ui.MSFButton;

public class QuotesFragment_ViewBinding implements Unbinder {
    private QuotesFragment target;

    private View view7f0900b1;
    private View view7f0900bf;

    @UiThread
    public QuotesFragment_ViewBinding(final QuotesFragment target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HorizontalScrollCustomViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.btnAddToWatchlist, "field 'bAddToWatchlist' and method 'addToWatchListListener'");
        target.bAddToWatchlist = Utils.castView(view, R.id.btnAddToWatchlist, "field 'bAddToWatchlist'", MSFButton.class);
        view7f0900b1 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap calls addToWatchListListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addToWatchListListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTrade, "field 'bTrade' and method 'tradeClickListener'");
        target.bTrade = Utils.castView(view, R.id.btnTrade, "field 'bTrade'", Button.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tradeClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.bAddToWatchlist = null;
        target.bTrade = null;

        // Listeners are removed through the stored views and not through target, because target's
        // button fields were already set to null above.
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
    }
}
