/*
 * Connects a PriceAlertsFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and wires clicks on the delete button and on the
 * root layout to setDeleteAlert and checkIsPopUpOpen. unbind reverses this by nulling the
 * fragment's fields and detaching both listeners, and it can succeed only once per binding.
 */
package common.features.alerts.pricealerts.pricealerts;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PriceAlertsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private PriceAlertsFragment target;

    /**
     * Kept so that unbind can remove this view's click listener later.
     */
    private View deleteAlertView;

    private View parentPriceAlertView;

    @UiThread
    public PriceAlertsFragment_ViewBinding(final PriceAlertsFragment target, View source) {
        this.target = target;

        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchIcon'", TextView.class);
        target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.rl_alert_emptyview, "field 'emptyContainer'", RelativeLayout.class);
        View view;
        // findRequiredView throws if the id is missing from the layout, and the error names the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_alert_delete, "field 'deleteAlert' and method 'setDeleteAlert'");
        target.deleteAlert = Utils.castView(view, R.id.tv_alert_delete, "field 'deleteAlert'", TextView.class);
        deleteAlertView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDeleteAlert();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_pricealerts_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.alertProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_alert, "field 'alertProgressBar'", ProgressBar.class);
        target.container_search = Utils.findRequiredViewAsType(source, R.id.container_search, "field 'container_search'", RelativeLayout.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.app_pre_list_view, "field 'expandableListView'", ExpandableListView.class);
        View view1;
        // A click on the root layout also goes to the fragment, through checkIsPopUpOpen.
        view1 = Utils.findRequiredView(source, R.id.parent_priceAlert, "field 'parentPriceAlert' and method 'checkIsPopUpOpen'");
        target.parentPriceAlert = Utils.castView(view1, R.id.parent_priceAlert, "field 'parentPriceAlert'", RelativeLayout.class);
        parentPriceAlertView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkIsPopUpOpen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceAlertsFragment target = this.target;
        // A second call to unbind fails here instead of working on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchIcon = null;
        target.emptyContainer = null;
        target.deleteAlert = null;
        target.swipeRefreshLayout = null;
        target.alertProgressBar = null;
        target.container_search = null;
        target.expandableListView = null;
        target.parentPriceAlert = null;

        // Removing the listeners frees the anonymous handlers, which hold the fragment as target.
        deleteAlertView.setOnClickListener(null);
        deleteAlertView = null;
        parentPriceAlertView.setOnClickListener(null);
        parentPriceAlertView = null;
    }
}
