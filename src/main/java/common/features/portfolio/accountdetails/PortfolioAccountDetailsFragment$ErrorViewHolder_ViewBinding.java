/*
 * Binds the three error text views of PortfolioAccountDetailsFragment.ErrorViewHolder to views
 * found by id under a source view, and sets them back to null on unbind. The constructor fills the
 * holder's fields. unbind() clears the stored target before it touches the fields, so a second
 * call fails the null check and throws.
 */
package common.features.portfolio.accountdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioAccountDetailsFragment$ErrorViewHolder_ViewBinding implements Unbinder {
  private PortfolioAccountDetailsFragment.ErrorViewHolder target;

  @UiThread
  public PortfolioAccountDetailsFragment$ErrorViewHolder_ViewBinding(
      PortfolioAccountDetailsFragment.ErrorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout passed
    // in must contain all three views.
    target.idTvErrorFont = Utils.findRequiredViewAsType(source, R.id.tvErrorFont, "field 'idTvErrorFont'", TextView.class);
    target.idTvErrorMessageHeader = Utils.findRequiredViewAsType(source, R.id.tv_errorMessageHeader, "field 'idTvErrorMessageHeader'", TextView.class);
    target.idTvErrorMessageDescription = Utils.findRequiredViewAsType(source, R.id.tvErrorMessageDescription, "field 'idTvErrorMessageDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioAccountDetailsFragment.ErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTvErrorFont = null;
    target.idTvErrorMessageHeader = null;
    target.idTvErrorMessageDescription = null;
  }
}
