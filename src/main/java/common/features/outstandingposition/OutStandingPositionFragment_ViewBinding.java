/*
 * Connects OutStandingPositionFragment's list, last-update text, disclaimer text, empty container
 * and swipe layout to views found by id in the fragment's root view. It routes clicks on the
 * disclaimer text to showDisclaimer. Each lookup throws if the id is missing or the view is of the
 * wrong type, and unbind nulls every field and detaches the click listener.
 */
package common.features.outstandingposition;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OutStandingPositionFragment_ViewBinding implements Unbinder {
  private OutStandingPositionFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View disclaimerView;

  @UiThread
  public OutStandingPositionFragment_ViewBinding(OutStandingPositionFragment target, View source) {
    this.target = target;

    View view;
    target.paymentExpandapleListview = Utils.findRequiredViewAsType(source, R.id.app_pre_list_view, "field 'paymentExpandapleListview'", ExpandableListView.class);
    target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_os_lastupdated, "field 'lastUpdate'", TextView.class);
    // Looked up once and used both for the field and for the click listener; the description names
    // both, so an error from a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_discalimer, "field 'disClaimer' and method 'showDisclaimer'");
    target.disClaimer = Utils.castView(view, R.id.tv_discalimer, "field 'disClaimer'", TextView.class);
    disclaimerView = view;
    // ButterKnife's debouncing listener ignores further clicks posted in the same frame, so a
    // double tap opens the disclaimer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDisclaimer();
      }
    });
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.container_osposition, "field 'emptyContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_ospayments_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingPositionFragment target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentExpandapleListview = null;
    target.lastUpdate = null;
    target.disClaimer = null;
    target.emptyContainer = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener leaves the view with no click handler that still refers to the
    // fragment.
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
  }
}
