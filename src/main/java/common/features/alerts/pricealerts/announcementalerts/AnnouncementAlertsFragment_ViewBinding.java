/*
 * Connects AnnouncementAlertsFragment's five @BindView fields to the views found by ID under the
 * given root view, and sets the fields back to null on unbind.
 */
package common.features.alerts.pricealerts.announcementalerts;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AnnouncementAlertsFragment_ViewBinding implements Unbinder {
  private AnnouncementAlertsFragment target;

  @UiThread
  public AnnouncementAlertsFragment_ViewBinding(AnnouncementAlertsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.announcementListView = Utils.findRequiredViewAsType(source, R.id.list_announcementListview, "field 'announcementListView'", ListView.class);
    target.productSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_announcementProduct, "field 'productSpinner'", AppCompatSpinner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_announcementalerts_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.rl_alert_emptyview, "field 'emptyContainer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAlertsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets guards such as removeProgressBar's emptyContainer check return early
    // after unbind.
    target.announcementListView = null;
    target.productSpinner = null;
    target.swipeRefreshLayout = null;
    target.emptyContainer = null;
    target.progressBar = null;
  }
}
