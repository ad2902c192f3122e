/*
 * Connects OnlineFormsHistoryFragment's annotated view fields to the views in its inflated layout,
 * looking each one up by id and checking its type. It sends clicks on the cancel label through a
 * debouncing listener to cancelStockWidraw. unbind reverses this: it nulls every field and
 * detaches the listener. A second unbind throws because the target is already cleared.
 */
package common.features.onlineforms.historyforms;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class OnlineFormsHistoryFragment_ViewBinding implements Unbinder {
    private OnlineFormsHistoryFragment target;

    /**
     * The clickable cancel view is kept here so unbind can remove its listener after the
     * fragment's field has been nulled.
     */
    private View view7f090670;

    @UiThread
    public OnlineFormsHistoryFragment_ViewBinding(final OnlineFormsHistoryFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is missing from the layout or the
        // view has another type, so layout and fields must agree.
        target.onlineHistoryTable = Utils.findRequiredViewAsType(source, R.id.lvHorizontalListview, "field 'onlineHistoryTable'", TableFixHeaders.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_onlineHistory, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.historySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_onlinehistory, "field 'historySpinner'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.tv_cancelonlinehosity, "field 'cancelOnlineForms' and method 'cancelStockWidraw'");
        target.cancelOnlineForms = Utils.castView(view, R.id.tv_cancelonlinehosity, "field 'cancelOnlineForms'", TextView.class);
        view7f090670 = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens only one cancel flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelStockWidraw();
            }
        });
        target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.container_emptyview, "field 'emptyContainer'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineFormsHistoryFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of detaching
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onlineHistoryTable = null;
        target.swipeRefreshLayout = null;
        target.historySpinner = null;
        target.cancelOnlineForms = null;
        target.emptyContainer = null;
        target.progressBar = null;

        view7f090670.setOnClickListener(null);
        view7f090670 = null;
    }
}
