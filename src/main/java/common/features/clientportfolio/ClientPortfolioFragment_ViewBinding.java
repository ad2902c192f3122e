/*
 * Binds the six views ClientPortfolioFragment uses, namely the table, refresh layout, total header
 * and value, empty container and table wrapper, from its root view, and sets them back to null in
 * unbind. The fragment may touch these fields only between the two calls.
 */
package common.features.clientportfolio;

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

public class ClientPortfolioFragment_ViewBinding implements Unbinder {
  private ClientPortfolioFragment target;

  @UiThread
  public ClientPortfolioFragment_ViewBinding(ClientPortfolioFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has another type, so the source view
    // must contain all six ids with the types shown.
    target.tfProfitLoss = Utils.findRequiredViewAsType(source, R.id.tfProfitLoss, "field 'tfProfitLoss'", TableFixHeaders.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_ospayments_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvProfitTotalHeader = Utils.findRequiredViewAsType(source, R.id.tvProfitTotalHeader, "field 'tvProfitTotalHeader'", TextView.class);
    target.idTvProfitTotalValue = Utils.findRequiredViewAsType(source, R.id.tvProfitTotalValue, "field 'idTvProfitTotalValue'", TextView.class);
    target.container_empty = Utils.findRequiredViewAsType(source, R.id.container_profitloss, "field 'container_empty'", RelativeLayout.class);
    target.lnShowProfitTable = Utils.findRequiredViewAsType(source, R.id.lnShowProfitTable, "field 'lnShowProfitTable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPortfolioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check, before any field is
    // touched.
    this.target = null;

    target.tfProfitLoss = null;
    target.swipeRefreshLayout = null;
    target.tvProfitTotalHeader = null;
    target.idTvProfitTotalValue = null;
    target.container_empty = null;
    target.lnShowProfitTable = null;
  }
}
