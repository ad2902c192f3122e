/*
 * Wires an OutStandingDetailsfragment to its layout: the constructor finds each required view in
 * the source view, casts it and stores it in a fragment field, and puts a debounced click handler
 * on the trade view that calls moveToTrade. The trade view is also kept in view7f0906f1 so that
 * unbind can detach that handler later. unbind should run once, after the constructor: it clears
 * the fragment's view fields and the listener, and a second call throws IllegalStateException.
 */
package common.features.outstandingposition.outstandingdetails;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class OutStandingDetailsfragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private OutStandingDetailsfragment target;

  private View view7f0906f1;

  @UiThread
  public OutStandingDetailsfragment_ViewBinding(final OutStandingDetailsfragment target,
      View source) {
    this.target = target;

    View view;
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.container_orderDetails, "field 'detailContainer'", LinearLayout.class);
    target.withdrawbuttonContainer = Utils.findRequiredViewAsType(source, R.id.withdrawbuttonContainer, "field 'withdrawbuttonContainer'", LinearLayout.class);
    // Found uncast first because the same view is both stored as the trade field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_os_trade, "field 'trade' and method 'moveToTrade'");
    target.trade = Utils.castView(view, R.id.tv_os_trade, "field 'trade'", TextView.class);
    view7f0906f1 = view;
    // DebouncingOnClickListener passes clicks to doClick, where moveToTrade is invoked, and the
    // library filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moveToTrade();
      }
    });
    target.outStandingTitle = Utils.findRequiredViewAsType(source, R.id.title_orderdetails, "field 'outStandingTitle'", TextView.class);
    target.logTitle = Utils.findRequiredViewAsType(source, R.id.tv_logTitle, "field 'logTitle'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hv_logcontaniner, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.paymentExpandapleListview = Utils.findRequiredViewAsType(source, R.id.app_pre_list_view, "field 'paymentExpandapleListview'", ExpandableListView.class);
    target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.bt_withDraw, "field 'withdrawButton'", MSFButton.class);
    target.amendButton = Utils.findRequiredViewAsType(source, R.id.btn_orderdetail_amend, "field 'amendButton'", MSFButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingDetailsfragment target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailContainer = null;
    target.withdrawbuttonContainer = null;
    target.trade = null;
    target.outStandingTitle = null;
    target.logTitle = null;
    target.horizontalScrollView = null;
    target.paymentExpandapleListview = null;
    target.withdrawButton = null;
    target.amendButton = null;

    // Detaches the click handler so the trade view no longer refers to the fragment through the
    // listener.
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
  }
}
