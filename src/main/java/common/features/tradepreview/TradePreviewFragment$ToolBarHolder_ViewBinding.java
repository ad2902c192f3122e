/*
 * Looks up the four toolbar views by id inside the given source view and stores them in the
 * matching fields of a TradePreviewFragment.ToolBarHolder. Utils.findRequiredViewAsType fails at
 * construction if any id is absent or has the wrong view type. unbind() later clears those fields.
 */
package common.features.tradepreview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradePreviewFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private TradePreviewFragment.ToolBarHolder target;

  @UiThread
  public TradePreviewFragment$ToolBarHolder_ViewBinding(TradePreviewFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.toolbarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'toolbarProductIcon'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePreviewFragment.ToolBarHolder target = this.target;
    // The target is nulled on the first call, so a second unbind() throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.toolbarProductIcon = null;
    target.mRlToolBarHeader = null;
  }
}
