/*
 * Binds the fragment's top trade LinearLayout from its layout id when created. unbind clears both
 * the field and the stored fragment reference. Calling unbind a second time throws
 * IllegalStateException, because the reference is already null.
 */
package common.features.trade.fx;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFXFragment_ViewBinding implements Unbinder {
  private TradeFXFragment target;

  @UiThread
  public TradeFXFragment_ViewBinding(TradeFXFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a LinearLayout.
    target.topTradeView = Utils.findRequiredViewAsType(source, R.id.ll_topTradeView, "field 'topTradeView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFXFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTradeView = null;
  }
}
