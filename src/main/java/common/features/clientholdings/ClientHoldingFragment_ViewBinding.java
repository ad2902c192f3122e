/*
 * Connects the fragment's six layout views (table, swipe layout, total header and value, error
 * container and bottom bar) to its fields from the source view, and clears them on unbind. Every
 * lookup is required and typed, so the source view must provide each id with the matching class or
 * construction throws. The fields are valid from construction until unbind and are null
 * afterwards, and the fragment checks tfProfitLoss and swipeRefreshLayout for null before using
 * them in its late calls.
 */
package common.features.clientholdings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class ClientHoldingFragment_ViewBinding implements Unbinder {
  private ClientHoldingFragment target;

  @UiThread
  public ClientHoldingFragment_ViewBinding(ClientHoldingFragment target, View source) {
    this.target = target;

    target.tfProfitLoss = Utils.findRequiredViewAsType(source, R.id.tfProfitLoss, "field 'tfProfitLoss'", TableFixHeaders.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_ospayments_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvProfitTotalHeader = Utils.findRequiredViewAsType(source, R.id.tvProfitTotalHeader, "field 'tvProfitTotalHeader'", TextView.class);
    target.idTvProfitTotalValue = Utils.findRequiredViewAsType(source, R.id.tvProfitTotalValue, "field 'idTvProfitTotalValue'", TextView.class);
    target.container_empty = Utils.findRequiredViewAsType(source, R.id.container_profitloss, "field 'container_empty'", RelativeLayout.class);
    target.rlProfitBottom = Utils.findRequiredViewAsType(source, R.id.rlProfitBottom, "field 'rlProfitBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientHoldingFragment target = this.target;
    // A second unbind finds the target field already cleared and throws, so the views are nulled
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tfProfitLoss = null;
    target.swipeRefreshLayout = null;
    target.tvProfitTotalHeader = null;
    target.idTvProfitTotalValue = null;
    target.container_empty = null;
    target.rlProfitBottom = null;
  }
}
