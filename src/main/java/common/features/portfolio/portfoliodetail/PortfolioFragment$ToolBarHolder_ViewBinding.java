/*
 * Finds four toolbar views inside a source view and stores them in the fields of a
 * PortfolioFragment.ToolBarHolder, then sets those fields back to null on unbind. The constructor
 * fills the target, and unbind may run only once: it clears the stored target first, so a second
 * call throws IllegalStateException.
 */
package common.features.portfolio.portfoliodetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private PortfolioFragment.ToolBarHolder target;

  @UiThread
  public PortfolioFragment$ToolBarHolder_ViewBinding(PortfolioFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found is
    // not of the requested class. Every one of these ids must therefore exist in the toolbar that
    // is passed in.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioFragment.ToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
