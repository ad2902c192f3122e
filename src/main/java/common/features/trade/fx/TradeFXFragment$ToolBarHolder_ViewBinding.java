/*
 * Binds the four toolbar widgets of TradeFXFragment.ToolBarHolder from the toolbar view passed to
 * its constructor, and releases them in unbind.
 */
package common.features.trade.fx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFXFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private TradeFXFragment.ToolBarHolder target;

  @UiThread
  public TradeFXFragment$ToolBarHolder_ViewBinding(TradeFXFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    // Here source is the activity's toolbar, not the trade layout, so all four ids must exist in
    // the toolbar layout or the lookup throws.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.toolbarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'toolbarProductIcon'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFXFragment.ToolBarHolder target = this.target;
    // A second unbind sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.toolbarProductIcon = null;
    target.mRlToolBarHeader = null;
  }
}
