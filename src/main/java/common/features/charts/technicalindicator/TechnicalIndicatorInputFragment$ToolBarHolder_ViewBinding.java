/*
 * Binds a ToolBarHolder's five toolbar view fields by looking up required IDs inside the given
 * view, and clears them again on unbind. Binding happens at construction; unbind may run only
 * once.
 */
package common.features.charts.technicalindicator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TechnicalIndicatorInputFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private TechnicalIndicatorInputFragment.ToolBarHolder target;

  @UiThread
  public TechnicalIndicatorInputFragment$ToolBarHolder_ViewBinding(
      TechnicalIndicatorInputFragment.ToolBarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // quoted field in the error.
    target.toolBarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'toolBarProductIcon'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalIndicatorInputFragment.ToolBarHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarProductIcon = null;
    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
