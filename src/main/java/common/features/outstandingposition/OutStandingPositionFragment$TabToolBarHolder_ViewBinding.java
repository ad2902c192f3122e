/*
 * Binds the tablet toolbar's title drop-down text and group spinner label into a TabToolBarHolder,
 * and clears both fields again on unbind. The constructor looks each view up by id in the given
 * source view, and the lookup throws if either view is absent or is not a TextView.
 */
package common.features.outstandingposition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OutStandingPositionFragment$TabToolBarHolder_ViewBinding implements Unbinder {
  private OutStandingPositionFragment.TabToolBarHolder target;

  @UiThread
  public OutStandingPositionFragment$TabToolBarHolder_ViewBinding(
      OutStandingPositionFragment.TabToolBarHolder target, View source) {
    this.target = target;

    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingPositionFragment.TabToolBarHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
