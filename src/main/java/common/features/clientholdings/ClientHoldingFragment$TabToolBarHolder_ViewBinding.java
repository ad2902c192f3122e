/*
 * Attaches the tablet toolbar's title dropdown and group spinner text views to a TabToolBarHolder
 * by looking them up under a source view, and detaches them again on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is absent or the view has another
 * type, so the source view must contain both ids.
 */
package common.features.clientholdings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ClientHoldingFragment$TabToolBarHolder_ViewBinding implements Unbinder {
  private ClientHoldingFragment.TabToolBarHolder target;

  @UiThread
  public ClientHoldingFragment$TabToolBarHolder_ViewBinding(ClientHoldingFragment.TabToolBarHolder target,
      View source) {
    this.target = target;

    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientHoldingFragment.TabToolBarHolder target = this.target;
    // Once the first unbind has run, the target field is null, so a second call fails here and
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
