/*
 * Binds the six view fields ClientLedgerFragment uses from the source view, each by id and
 * expected type: table, swipe layout, total header and value, empty-state container and bottom
 * bar. It releases them on unbind. The constructor stores the target, and unbind clears that
 * reference before nulling each field.
 */
package common.features.clientledger;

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

public class ClientLedgerFragment_ViewBinding implements Unbinder {
  private ClientLedgerFragment target;

  @UiThread
  public ClientLedgerFragment_ViewBinding(ClientLedgerFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or belongs to another view type, which
    // aborts the binding.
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
    ClientLedgerFragment target = this.target;
    // Throwing here reports a double unbind instead of silently ignoring it.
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
