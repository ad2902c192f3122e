/*
 * Binds the three TextViews of TabToolBarHolder (left icon, title dropdown and spinner-font view)
 * from a source view by resource id, and releases them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view is not a TextView.
 * unbind nulls its own holder reference before clearing the fields, so a second call throws
 * IllegalStateException instead of touching a released holder.
 */
package common.features.onlineforms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OnlineFormsBaseFragment$TabToolBarHolder_ViewBinding implements Unbinder {
  private OnlineFormsBaseFragment.TabToolBarHolder target;

  @UiThread
  public OnlineFormsBaseFragment$TabToolBarHolder_ViewBinding(
      OnlineFormsBaseFragment.TabToolBarHolder target, View source) {
    this.target = target;

    target.tabToolBarLeftIcon = Utils.findRequiredViewAsType(source, R.id.iconTextLeft, "field 'tabToolBarLeftIcon'", TextView.class);
    target.tabToolBarLeftTitleDropDown = Utils.findRequiredViewAsType(source, R.id.iconTextTitle, "field 'tabToolBarLeftTitleDropDown'", TextView.class);
    target.tabGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.tab_Group_spinner_toolbar_font, "field 'tabGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFormsBaseFragment.TabToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabToolBarLeftIcon = null;
    target.tabToolBarLeftTitleDropDown = null;
    target.tabGroupSpinnerToolbarFont = null;
  }
}
