/*
 * Finds the second_layout RelativeLayout inside the given source view and stores it in the tablet
 * holder's secondLayout field; unbind later clears that field and drops the holder reference. The
 * two steps pair one to one.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class BasicStockInfoFragment$StockInfoTabletHolder_ViewBinding implements Unbinder {
  private BasicStockInfoFragment.StockInfoTabletHolder target;

  @UiThread
  public BasicStockInfoFragment$StockInfoTabletHolder_ViewBinding(
      BasicStockInfoFragment.StockInfoTabletHolder target, View source) {
    this.target = target;

    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicStockInfoFragment.StockInfoTabletHolder target = this.target;
    // The null target marks an earlier unbind, so a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondLayout = null;
  }
}
