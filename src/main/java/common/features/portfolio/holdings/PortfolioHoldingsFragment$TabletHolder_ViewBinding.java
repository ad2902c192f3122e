/*
 * Binds the tablet-only last-updated text, its container layout and the disclaimer text into a
 * PortfolioHoldingsFragment.TabletHolder, and clears them on unbind. Each lookup fails if its id
 * is missing from source or has another type.
 */
package common.features.portfolio.holdings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioHoldingsFragment$TabletHolder_ViewBinding implements Unbinder {
  private PortfolioHoldingsFragment.TabletHolder target;

  @UiThread
  public PortfolioHoldingsFragment$TabletHolder_ViewBinding(PortfolioHoldingsFragment.TabletHolder target,
      View source) {
    this.target = target;

    target.tvPortfolioDetailLastUpdated = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDetailLastUpdated, "field 'tvPortfolioDetailLastUpdated'", TextView.class);
    target.lastUpdatedLayout = Utils.findRequiredViewAsType(source, R.id.lastUpdatedLayout, "field 'lastUpdatedLayout'", LinearLayout.class);
    // The field name tvPortDisclaimer differs from the layout id tvPortfolioDisclaimer; both names
    // refer to the same view.
    target.tvPortDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDisclaimer, "field 'tvPortDisclaimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioHoldingsFragment.TabletHolder target = this.target;
    // The target is nulled before its fields, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortfolioDetailLastUpdated = null;
    target.lastUpdatedLayout = null;
    target.tvPortDisclaimer = null;
  }
}
