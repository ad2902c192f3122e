/*
 * Binds the two tablet toolbar TextViews of ClientPortfolioFragment.TabToolBarHolder from a given
 * root view and clears them again on unbind. The constructor fills the holder's fields at once,
 * and unbind may run only once per binding.
 */
package common.features.clientportfolio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ClientPortfolioFragment$TabToolBarHolder_ViewBinding implements Unbinder {
  private ClientPortfolioFragment.TabToolBarHolder target;

  @UiThread
  public ClientPortfolioFragment$TabToolBarHolder_ViewBinding(ClientPortfolioFragment.TabToolBarHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not a TextView, so
    // the toolbar passed in must hold both ids.
    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPortfolioFragment.TabToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
