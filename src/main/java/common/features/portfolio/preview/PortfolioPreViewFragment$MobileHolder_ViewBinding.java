/*
 * Connects MobileHolder.idDetails to the details view under source and releases it again. The
 * constructor's lookup throws IllegalStateException if that view is missing or is not a
 * TableLayout.
 */
package common.features.portfolio.preview;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioPreViewFragment$MobileHolder_ViewBinding implements Unbinder {
  private PortfolioPreViewFragment.MobileHolder target;

  @UiThread
  public PortfolioPreViewFragment$MobileHolder_ViewBinding(PortfolioPreViewFragment.MobileHolder target,
      View source) {
    this.target = target;

    target.idDetails = Utils.findRequiredViewAsType(source, R.id.details, "field 'idDetails'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioPreViewFragment.MobileHolder target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDetails = null;
  }
}
