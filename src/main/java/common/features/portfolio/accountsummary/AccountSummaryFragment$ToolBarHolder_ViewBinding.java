/*
 * Binds the four toolbar fields of AccountSummaryFragment.ToolBarHolder to views under source, and
 * nulls them on unbind. In the fragment, source is the toolbar returned by
 * MainMobileActivity.getToolBar(), not the fragment's own layout.
 */
package common.features.portfolio.accountsummary;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AccountSummaryFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private AccountSummaryFragment.ToolBarHolder target;

  @UiThread
  public AccountSummaryFragment$ToolBarHolder_ViewBinding(AccountSummaryFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent or has the wrong type, so the toolbar must contain
    // all four views.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSummaryFragment.ToolBarHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
