/*
 * Looks up the two tab-toolbar TextViews of ClientLedgerFragment.TabToolBarHolder in a toolbar
 * view and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package common.features.clientledger;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ClientLedgerFragment$TabToolBarHolder_ViewBinding implements Unbinder {
  private ClientLedgerFragment.TabToolBarHolder target;

  @UiThread
  public ClientLedgerFragment$TabToolBarHolder_ViewBinding(ClientLedgerFragment.TabToolBarHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view is
    // not a TextView.
    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientLedgerFragment.TabToolBarHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
