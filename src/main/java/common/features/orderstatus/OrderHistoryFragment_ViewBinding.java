/*
 * Looks up the four views of OrderHistoryFragment by id in the inflated layout and assigns them to
 * its fields, then clears them on unbind. Each view must exist with the expected type.
 */
package common.features.orderstatus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  @UiThread
  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has a different type.
    target.tableFixHeaders = Utils.findRequiredViewAsType(source, R.id.lvHorizontalOrderList, "field 'tableFixHeaders'", TableFixHeaders.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_orderhistory_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dateHistorySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_OrderHistoryBasedOn, "field 'dateHistorySpinner'", AppCompatSpinner.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.container_emptyview, "field 'emptyContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.tableFixHeaders = null;
    target.swipeRefreshLayout = null;
    target.dateHistorySpinner = null;
    target.emptyContainer = null;
  }
}
