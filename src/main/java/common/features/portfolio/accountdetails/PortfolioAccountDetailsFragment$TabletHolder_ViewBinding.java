/*
 * Binds PortfolioAccountDetailsFragment.TabletHolder's last-updated text, the layout that contains
 * it and the disclaimer text to views found by id under a source view, and nulls them on unbind.
 * Every lookup is required and type-checked, so the source layout must hold all three views.
 * unbind() clears its target first and throws if called again.
 */
package common.features.portfolio.accountdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioAccountDetailsFragment$TabletHolder_ViewBinding implements Unbinder {
  private PortfolioAccountDetailsFragment.TabletHolder target;

  @UiThread
  public PortfolioAccountDetailsFragment$TabletHolder_ViewBinding(
      PortfolioAccountDetailsFragment.TabletHolder target, View source) {
    this.target = target;

    target.tvPortfolioDetailLastUpdated = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDetailLastUpdated, "field 'tvPortfolioDetailLastUpdated'", TextView.class);
    target.lastUpdatedLayout = Utils.findRequiredViewAsType(source, R.id.lastUpdatedLayout, "field 'lastUpdatedLayout'", LinearLayout.class);
    // The field name and the view id differ here, so renaming one does not change the other.
    target.tvPortDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDisclaimer, "field 'tvPortDisclaimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioAccountDetailsFragment.TabletHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortfolioDetailLastUpdated = null;
    target.lastUpdatedLayout = null;
    target.tvPortDisclaimer = null;
  }
}
