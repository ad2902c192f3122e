/*
 * Connects the fields of OrderStatusFragment to views found by id in its layout and clears them on
 * unbind.
 */
package common.features.orderstatus;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.ui.NonSwipeableViewPager;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  @UiThread
  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.orderStatusViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'orderStatusViewPager'", NonSwipeableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.tv_ordersratus_closefilter, "field 'backText'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.et_order_filtertext, "field 'filterText'", EditText.class);
    target.sortContainer = Utils.findRequiredViewAsType(source, R.id.container_filter, "field 'sortContainer'", RelativeLayout.class);
    target.elevation = Utils.findRequiredView(source, R.id.tab_elevation, "field 'elevation'");
    target.delayText = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'delayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields so the bindings
    // cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusViewPager = null;
    target.tabLayout = null;
    target.backText = null;
    target.filterText = null;
    target.sortContainer = null;
    target.elevation = null;
    target.delayText = null;
  }
}
