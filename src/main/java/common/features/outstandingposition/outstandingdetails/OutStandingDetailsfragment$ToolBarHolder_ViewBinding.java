/*
 * Wires the four toolbar views of a ToolBarHolder from a source view and clears them again on
 * unbind. The constructor must run before the holder's fields are read. Each lookup is required,
 * so a missing id throws during construction instead of leaving a null field.
 */
package common.features.outstandingposition.outstandingdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OutStandingDetailsfragment$ToolBarHolder_ViewBinding implements Unbinder {
  private OutStandingDetailsfragment.ToolBarHolder target;

  @UiThread
  public OutStandingDetailsfragment$ToolBarHolder_ViewBinding(
      OutStandingDetailsfragment.ToolBarHolder target, View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingDetailsfragment.ToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields are cleared makes a repeated unbind fail with
    // the exception above rather than silently doing nothing.
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
