/*
 * Binds the toolbar title, the header text and the header layout of a TradeFragment.ToolBarHolder
 * from a root view, and clears them on unbind. Each lookup throws if its id is missing or its view
 * is of another type. Unbind nulls the stored holder before clearing its fields, so only the first
 * call succeeds.
 */
package common.features.trade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private TradeFragment.ToolBarHolder target;

  @UiThread
  public TradeFragment$ToolBarHolder_ViewBinding(TradeFragment.ToolBarHolder target, View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment.ToolBarHolder target = this.target;
    // Without this check, a second call would fail with a NullPointerException on the field writes
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mRlToolBarHeader = null;
  }
}
