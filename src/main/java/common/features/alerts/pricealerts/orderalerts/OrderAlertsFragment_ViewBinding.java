/*
 * Binds and releases the seven view fields of OrderAlertsFragment for ButterKnife. The constructor
 * looks up each view by id in the inflated root and assigns it to the matching fragment field;
 * findRequiredViewAsType throws if an id is missing or the view has another type, naming the field
 * in the message. unbind sets every field to null and forgets the target, so it may run only once
 * per binding.
 */
package common.features.alerts.pricealerts.orderalerts;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OrderAlertsFragment_ViewBinding implements Unbinder {
  private OrderAlertsFragment target;

  @UiThread
  public OrderAlertsFragment_ViewBinding(OrderAlertsFragment target, View source) {
    this.target = target;

    // Each field is assigned before the fragment uses it in initVariables, which calls methods on
    // these views directly.
    target.filterAlert = Utils.findRequiredViewAsType(source, R.id.ed_alert_filteralert, "field 'filterAlert'", EditText.class);
    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'filterIcon'", TextView.class);
    target.orderAlertListView = Utils.findRequiredViewAsType(source, R.id.list_orderalertList, "field 'orderAlertListView'", ListView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.rl_alert_emptyview, "field 'emptyContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_orderalerts_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerSearch = Utils.findRequiredViewAsType(source, R.id.conatiner_search, "field 'containerSearch'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAlertsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before the fields are cleared, so this binding counts as used from
    // this point on.
    this.target = null;

    target.filterAlert = null;
    target.filterIcon = null;
    target.orderAlertListView = null;
    target.emptyContainer = null;
    target.swipeRefreshLayout = null;
    target.containerSearch = null;
    target.progressBar = null;
  }
}
