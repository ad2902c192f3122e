/*
 * Wires TimeAndSalesFragment to its inflated layout. The constructor finds each required view by
 * id in the source view and stores it in the fragment's field. It attaches debounced click
 * listeners to the from label, the to label and the Load More button, which call from, to and
 * setLoadMore. Those three views are also kept in fields here so unbind can detach their
 * listeners. unbind nulls every bound field on the fragment, and a second call throws
 * IllegalStateException.
 */
package common.features.indices.timeandsales;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class TimeAndSalesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the binding as already cleared.
     */
    private TimeAndSalesFragment target;

    /**
     * Holds the view found for R.id.tv_TimesSales_from so unbind can remove its listener; the next
     * two fields do the same for the to label and Load More.
     */
    private View view7f090471;

    private View view7f090470;

    private View view7f0901cd;

    @UiThread
    public TimeAndSalesFragment_ViewBinding(final TimeAndSalesFragment target, View source) {
        this.target = target;

        View view;
        // Throws with this description when the layout lacks the view, so a missing label fails at
        // bind time rather than as a later null access.
        view = Utils.findRequiredView(source, R.id.tv_TimesSales_from, "field 'tvFrom' and method 'from'");
        target.tvFrom = Utils.castView(view, R.id.tv_TimesSales_from, "field 'tvFrom'", TextView.class);
        view7f090471 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous click is
        // re-enabled, so a fast double tap calls from once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.from();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_TimesSales_To, "field 'tvTo' and method 'to'");
        target.tvTo = Utils.castView(view, R.id.tv_TimesSales_To, "field 'tvTo'", TextView.class);
        view7f090470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to();
            }
        });
        // The list, progress bar, stub and top layout need no click handler, so only the
        // fragment's fields hold them.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_TimeAndSales_listview, "field 'listView'", ListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_TimeAndSales_Progress, "field 'progressBar'", ProgressBar.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.vs_TimeAndSalesEmpty, "field 'viewStub'", ViewStub.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.rl_timeAndSalesTop, "field 'topLayout'", RelativeLayout.class);
        // Bound as an MSFButton; castView throws if the view with this id is of another type.
        view = Utils.findRequiredView(source, R.id.btn_loadMore, "field 'loadMore' and method 'setLoadMore'");
        target.loadMore = Utils.castView(view, R.id.btn_loadMore, "field 'loadMore'", MSFButton.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLoadMore();
            }
        });
        // The arrow labels are bound only so the fragment can apply its typeface to them in
        // initializeTypefaces.
        target.tvFromPriceArrow = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndSales_PriceArrow, "field 'tvFromPriceArrow'", TextView.class);
        target.tv_TimeAndSales_timeArrow = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndSales_timeArrow, "field 'tv_TimeAndSales_timeArrow'", TextView.class);
        target.tv_TimeAndSales_Volumerrow = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndSales_Volumerrow, "field 'tv_TimeAndSales_Volumerrow'", TextView.class);
        target.tv_TimeAndSales_TypeArrow = Utils.findRequiredViewAsType(source, R.id.tv_TimeAndSales_TypeArrow, "field 'tv_TimeAndSales_TypeArrow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeAndSalesFragment target = this.target;
        // Rejects a second unbind; after this line the binding no longer refers to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFrom = null;
        target.tvTo = null;
        target.listView = null;
        target.progressBar = null;
        target.viewStub = null;
        target.topLayout = null;
        target.loadMore = null;
        target.tvFromPriceArrow = null;
        target.tv_TimeAndSales_timeArrow = null;
        target.tv_TimeAndSales_Volumerrow = null;
        target.tv_TimeAndSales_TypeArrow = null;

        // Detaching the listeners drops their captured reference to the fragment, so these views
        // no longer keep it reachable.
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
    }
}
