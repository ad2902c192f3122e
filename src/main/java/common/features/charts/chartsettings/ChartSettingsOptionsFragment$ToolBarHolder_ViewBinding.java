/*
 * Connects the five toolbar views of ChartSettingsOptionsFragment.ToolBarHolder to its fields, and
 * later clears them through Butter Knife's Unbinder. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's class name plus "_ViewBinding". That lookup is how
 * this constructor comes to run. unbind reverses the binding and may be called only once per
 * instance.
 */
package common.features.charts.chartsettings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ChartSettingsOptionsFragment$ToolBarHolder_ViewBinding implements Unbinder {

  private ChartSettingsOptionsFragment.ToolBarHolder target;

  @UiThread
  public ChartSettingsOptionsFragment$ToolBarHolder_ViewBinding(ChartSettingsOptionsFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is absent under source
    // or the view is not of the given class. A toolbar missing any of these views therefore fails
    // at bind time instead of leaving a null field.
    target.toolBarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'toolBarProductIcon'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartSettingsOptionsFragment.ToolBarHolder target = this.target;
    // Because this.target is nulled before the fields are cleared, any later call to unbind hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarProductIcon = null;
    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
