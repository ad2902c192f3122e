/*
 * Binds the six toolbar views held by a PortfolioDisclaimerFragment.ToolBarHolder from a given
 * root view, and clears them again. ButterKnife.bind in the ToolBarHolder constructor reaches this
 * class. The constructor looks up each view by id and stores the holder so that unbind can later
 * null every field. A second call to unbind throws.
 */
package common.features.portfolio.disclaimer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioDisclaimerFragment$ToolBarHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, so it also marks whether the bindings are
   * still live.
   */
  private PortfolioDisclaimerFragment.ToolBarHolder target;

  @UiThread
  public PortfolioDisclaimerFragment$ToolBarHolder_ViewBinding(PortfolioDisclaimerFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, so a missing id or a view of the wrong class fails with
    // an error that names the field.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
    target.mToolbarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'mToolbarProductIcon'", TextView.class);
    target.mGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.Group_spinner_toolbar_font, "field 'mGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioDisclaimerFragment.ToolBarHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here, instead of nulling the
    // fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
    target.mToolbarProductIcon = null;
    target.mGroupSpinnerToolbarFont = null;
  }
}
