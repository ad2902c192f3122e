/*
 * Binds the peer comparison table in an inflated row to its holder's field, and clears that field
 * again when unbinding.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class BasicStockInfoModel$RowViewHolderForPeerComparison_ViewBinding implements Unbinder {
  private BasicStockInfoModel.RowViewHolderForPeerComparison target;

  @UiThread
  public BasicStockInfoModel$RowViewHolderForPeerComparison_ViewBinding(BasicStockInfoModel.RowViewHolderForPeerComparison target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a BasicStockInfoPeerComparison, so a
    // layout change shows up at bind time.
    target.basicStockInfoPeerComparison = Utils.findRequiredViewAsType(source, R.id.peerComparisonList2, "field 'basicStockInfoPeerComparison'", BasicStockInfoPeerComparison.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BasicStockInfoModel.RowViewHolderForPeerComparison target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicStockInfoPeerComparison = null;
  }
}
