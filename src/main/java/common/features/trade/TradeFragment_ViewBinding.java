/*
 * Binds the single top trade layout of a TradeFragment from its root view, and fails if that id is
 * missing or its view is not a LinearLayout; unbind clears the field again and throws if the
 * bindings were already cleared.
 */
package common.features.trade;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  @UiThread
  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    this.target = target;

    target.topTradeView = Utils.findRequiredViewAsType(source, R.id.ll_topTradeView, "field 'topTradeView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTradeView = null;
  }
}
