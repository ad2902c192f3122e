/*
 * Binds the three text views of the inflated error layout into a
 * PortfolioHoldingsFragment.ErrorViewHolder and clears them again on unbind. The constructor looks
 * up each view by id in source. Unbind may run once per binding.
 */
package common.features.portfolio.holdings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioHoldingsFragment$ErrorViewHolder_ViewBinding implements Unbinder {
  private PortfolioHoldingsFragment.ErrorViewHolder target;

  @UiThread
  public PortfolioHoldingsFragment$ErrorViewHolder_ViewBinding(PortfolioHoldingsFragment.ErrorViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // error layout must contain all three ids as TextViews.
    target.idTvErrorFont = Utils.findRequiredViewAsType(source, R.id.tvErrorFont, "field 'idTvErrorFont'", TextView.class);
    target.idTvErrorMessageHeader = Utils.findRequiredViewAsType(source, R.id.tv_errorMessageHeader, "field 'idTvErrorMessageHeader'", TextView.class);
    target.idTvErrorMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvErrorMessageDescription, "field 'idTvErrorMessageDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioHoldingsFragment.ErrorViewHolder target = this.target;
    // The first unbind nulls the target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTvErrorFont = null;
    target.idTvErrorMessageHeader = null;
    target.idTvErrorMessageDescription = null;
  }
}
