/*
 * Binds the order details fragment's views from an inflated layout and routes two button clicks to
 * fragment methods, then undoes it all on unbind. The constructor must run on the UI thread after
 * a layout holding every listed id is inflated, because each lookup is required and fails at once
 * if an id is absent or has the wrong type. unbind may be called once; it nulls the fragment's
 * view fields and detaches both click listeners.
 */
package common.features.orderdetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment target;

  /**
   * Kept so unbind can remove the withdraw button's listener; the name comes from the view's
   * resource id.
   */
  private View view7f0900af;

  private View view7f0900d1;

  @UiThread
  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.orderStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_orderDetails, "field 'orderStatusContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_withDraw, "field 'withDraw' and method 'withDraw'");
    target.withDraw = Utils.castView(view, R.id.bt_withDraw, "field 'withDraw'", Button.class);
    view7f0900af = view;
    // The debouncing listener drops a click that follows too closely on one it just handled, so a
    // quick double tap calls withDraw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orderdetail_amend, "field 'orderdetailAmend' and method 'sensAmendRequest'");
    target.orderdetailAmend = Utils.castView(view, R.id.btn_orderdetail_amend, "field 'orderdetailAmend'", Button.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sensAmendRequest();
      }
    });
    target.logContainerMovable = Utils.findRequiredViewAsType(source, R.id.conatiner_movablehistory, "field 'logContainerMovable'", LinearLayout.class);
    target.withdrawbuttonContainer = Utils.findRequiredViewAsType(source, R.id.withdrawbuttonContainer, "field 'withdrawbuttonContainer'", LinearLayout.class);
    target.logTitle = Utils.findRequiredViewAsType(source, R.id.tv_logTitle, "field 'logTitle'", TextView.class);
    target.orderdetailsTitle = Utils.findRequiredViewAsType(source, R.id.title_orderdetails, "field 'orderdetailsTitle'", TextView.class);
    target.historyLog = Utils.findRequiredViewAsType(source, R.id.lvHorizontalListview, "field 'historyLog'", TableFixHeaders.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusContainer = null;
    target.withDraw = null;
    target.orderdetailAmend = null;
    target.logContainerMovable = null;
    target.withdrawbuttonContainer = null;
    target.logTitle = null;
    target.orderdetailsTitle = null;
    target.historyLog = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment, so the views
    // stop referencing it.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
