/*
 * Binds the three tablet toolbar TextViews of a Transactionhistory.TabToolBarHolder from a source
 * view and clears them again on unbind. The constructor stores the holder and looks up each view
 * by id, failing if one is missing or has the wrong type. unbind must follow construction and may
 * run only once.
 */
package common.features.transactionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class Transactionhistory$TabToolBarHolder_ViewBinding implements Unbinder {
  private Transactionhistory.TabToolBarHolder target;

  @UiThread
  public Transactionhistory$TabToolBarHolder_ViewBinding(Transactionhistory.TabToolBarHolder target,
      View source) {
    this.target = target;

    target.tabToolBarLeftIcon = Utils.findRequiredViewAsType(source, R.id.iconTextLeft, "field 'tabToolBarLeftIcon'", TextView.class);
    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Transactionhistory.TabToolBarHolder target = this.target;
    // A second unbind finds the target already nulled and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftIcon = null;
    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
