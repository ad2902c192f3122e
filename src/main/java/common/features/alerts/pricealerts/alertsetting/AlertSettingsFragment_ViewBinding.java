/*
 * Connects an AlertSettingsFragment to the views of its inflated layout and later releases them,
 * following the Butter Knife Unbinder pattern. The constructor looks up twenty-two views by
 * resource id in the given root and stores them directly in the fragment's fields: seventeen
 * switches, one percent-based container and four labels. unbind reverses this by nulling the same
 * fields. It can run only once per binding, because the stored target is cleared first.
 */
package common.features.alerts.pricealerts.alertsetting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AlertSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, which
   * sets it to null and so marks the binding as spent.
   */
  private AlertSettingsFragment target;

  /**
   * Must run on the main thread after the layout is inflated, since every lookup reads from
   * source. If a view is missing or has another type, findRequiredViewAsType throws, and the
   * quoted field text names the field in that error.
   */
  @UiThread
  public AlertSettingsFragment_ViewBinding(AlertSettingsFragment target, View source) {
    this.target = target;

    // Each resource id maps to exactly one field. Renaming or removing a view in the layout
    // without changing the matching line here breaks binding when this constructor runs.
    target.allAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_allalert, "field 'allAlertSwitch'", Switch.class);
    target.priceAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_pricealert, "field 'priceAlertSwitch'", Switch.class);
    target.orderAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_orderalert, "field 'orderAlertSwitch'", Switch.class);
    target.receivedAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_receivedalert, "field 'receivedAlertSwitch'", Switch.class);
    target.doneAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_donealert, "field 'doneAlertSwitch'", Switch.class);
    target.partialDoneAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_partialdonealert, "field 'partialDoneAlertSwitch'", Switch.class);
    target.rejectedAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_rejectedalert, "field 'rejectedAlertSwitch'", Switch.class);
    target.partiallyRejectedAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_partialrejectedalert, "field 'partiallyRejectedAlertSwitch'", Switch.class);
    target.triggeredAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_triggeredalert, "field 'triggeredAlertSwitch'", Switch.class);
    target.amendAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_amendalert, "field 'amendAlertSwitch'", Switch.class);
    target.withdrawAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_withdrawalert, "field 'withdrawAlertSwitch'", Switch.class);
    target.withdrawnPatiallyAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_withdrawpartialalert, "field 'withdrawnPatiallyAlertSwitch'", Switch.class);
    target.otherAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_other, "field 'otherAlertSwitch'", Switch.class);
    target.utAccountAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_ut, "field 'utAccountAlertSwitch'", Switch.class);
    target.stockAccountAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_stock, "field 'stockAccountAlertSwitch'", Switch.class);
    target.cfdAccountAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_cfd, "field 'cfdAccountAlertSwitch'", Switch.class);
    target.announcementAlertSwitch = Utils.findRequiredViewAsType(source, R.id.sw_alert_announcementalert, "field 'announcementAlertSwitch'", Switch.class);
    // The container is bound as PercentRelativeLayout, so the layout element must be that class or
    // a subclass, or the type check in the lookup fails.
    target.allAlertsContainer = Utils.findRequiredViewAsType(source, R.id.container_allalerts, "field 'allAlertsContainer'", PercentRelativeLayout.class);
    target.allalert = Utils.findRequiredViewAsType(source, R.id.tv_alert_allalert, "field 'allalert'", TextView.class);
    target.individualalert = Utils.findRequiredViewAsType(source, R.id.tv_alert_individualalert, "field 'individualalert'", TextView.class);
    target.priceAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert_pricealert, "field 'priceAlert'", TextView.class);
    target.orderAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert_orderalert, "field 'orderAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertSettingsFragment target = this.target;
    // A second call finds target already null and throws, instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without keeping them
    // reachable. Any read of these fields after this returns null, so code that touches these
    // views must run between construction and unbind.
    target.allAlertSwitch = null;
    target.priceAlertSwitch = null;
    target.orderAlertSwitch = null;
    target.receivedAlertSwitch = null;
    target.doneAlertSwitch = null;
    target.partialDoneAlertSwitch = null;
    target.rejectedAlertSwitch = null;
    target.partiallyRejectedAlertSwitch = null;
    target.triggeredAlertSwitch = null;
    target.amendAlertSwitch = null;
    target.withdrawAlertSwitch = null;
    target.withdrawnPatiallyAlertSwitch = null;
    target.otherAlertSwitch = null;
    target.utAccountAlertSwitch = null;
    target.stockAccountAlertSwitch = null;
    target.cfdAccountAlertSwitch = null;
    target.announcementAlertSwitch = null;
    target.allAlertsContainer = null;
    target.allalert = null;
    target.individualalert = null;
    target.priceAlert = null;
    target.orderAlert = null;
  }
}
