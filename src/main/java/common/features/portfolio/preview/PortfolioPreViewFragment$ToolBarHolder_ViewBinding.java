/*
 * Connects the four ToolBarHolder views to views found under source, which for this holder is the
 * activity toolbar that PortfolioPreViewFragment passes in, and clears them on unbind. Every
 * lookup is required, so a toolbar lacking any of the four ids makes construction throw
 * IllegalStateException.
 */
package common.features.portfolio.preview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioPreViewFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private PortfolioPreViewFragment.ToolBarHolder target;

  @UiThread
  public PortfolioPreViewFragment$ToolBarHolder_ViewBinding(PortfolioPreViewFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    // This lookup is also cast, so a view with this id that is not a RelativeLayout fails here.
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioPreViewFragment.ToolBarHolder target = this.target;
    // Nulling target before the fields means unbind works once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
