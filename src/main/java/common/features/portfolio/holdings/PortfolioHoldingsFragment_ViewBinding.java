/*
 * Connects the seven view fields of PortfolioHoldingsFragment to views in its layout by id and
 * sets them back to null on unbind. The constructor fills each field from source and fails if an
 * id is missing or the view has another type. Unbind drops the target reference first, so a second
 * call throws, and then nulls every field. After that, fragment methods that check those fields
 * for null, such as showHorizontalList and hideHorizontalList, skip their view work.
 */
package common.features.portfolio.holdings;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class PortfolioHoldingsFragment_ViewBinding implements Unbinder {
  private PortfolioHoldingsFragment target;

  @UiThread
  public PortfolioHoldingsFragment_ViewBinding(PortfolioHoldingsFragment target, View source) {
    this.target = target;

    // The fixed-header table that the holdings adapter is placed on and that showHorizontalList
    // and hideHorizontalList make visible or hide.
    target.idTfPortfolioHoldings = Utils.findRequiredViewAsType(source, R.id.tfPortfolioHoldings, "field 'idTfPortfolioHoldings'", TableFixHeaders.class);
    target.svPortfolioAccountDetails = Utils.findRequiredViewAsType(source, R.id.svPortfolioAccountDetails, "field 'svPortfolioAccountDetails'", ScrollView.class);
    // The stub that showErrorScreen inflates on first use; its visibility is also switched on its
    // own in showErrorScreen and hideErrorScreen.
    target.idViewForError = Utils.findRequiredViewAsType(source, R.id.viewStubForError, "field 'idViewForError'", ViewStub.class);
    target.idTvPortfolioTotalHeader = Utils.findRequiredViewAsType(source, R.id.tvPortfolioTotalHeader, "field 'idTvPortfolioTotalHeader'", TextView.class);
    target.idTvPortfolioTotalValue = Utils.findRequiredViewAsType(source, R.id.tvPortfolioTotalValue, "field 'idTvPortfolioTotalValue'", TextView.class);
    target.idRlPortfolioBottom = Utils.findRequiredViewAsType(source, R.id.rlPortfolioBottom, "field 'idRlPortfolioBottom'", RelativeLayout.class);
    // The scroll view's child layout is bound so that the fragment can remove the inflated error
    // view from it.
    target.idRlPortfolioAccountDetailsScrollViewChild = Utils.findRequiredViewAsType(source, R.id.rlPortfolioAccountDetailsScrollViewChild, "field 'idRlPortfolioAccountDetailsScrollViewChild'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioHoldingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.idTfPortfolioHoldings = null;
    target.svPortfolioAccountDetails = null;
    target.idViewForError = null;
    target.idTvPortfolioTotalHeader = null;
    target.idTvPortfolioTotalValue = null;
    target.idRlPortfolioBottom = null;
    target.idRlPortfolioAccountDetailsScrollViewChild = null;
  }
}
