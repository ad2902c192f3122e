/*
 * Wires a WatchlistGridAdapter.ViewHolder to the views of one grid cell and later releases them.
 * The constructor looks up each required view in the source layout by id and stores it, typed, in
 * the matching holder field. unbind clears those fields and the stored target, so it can succeed
 * only once per binding.
 */
package common.features.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class WatchlistGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private WatchlistGridAdapter.ViewHolder target;

  @UiThread
  public WatchlistGridAdapter$ViewHolder_ViewBinding(WatchlistGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rootLayoutST = Utils.findRequiredViewAsType(source, R.id.stRootLayout, "field 'rootLayoutST'", RelativeLayout.class);
    target.tvEqProductIcon = Utils.findRequiredViewAsType(source, R.id.gridProductIcon, "field 'tvEqProductIcon'", TextView.class);
    target.tvEqCounterName = Utils.findRequiredViewAsType(source, R.id.gridCounterName, "field 'tvEqCounterName'", TextView.class);
    target.gridSymbol = Utils.findRequiredViewAsType(source, R.id.gridSymbol, "field 'gridSymbol'", TextView.class);
    target.tvEqArposition = Utils.findRequiredViewAsType(source, R.id.gridArrow, "field 'tvEqArposition'", TextView.class);
    target.tvEqBidValue = Utils.findRequiredViewAsType(source, R.id.gridBidValue, "field 'tvEqBidValue'", TextView.class);
    target.tvEqAskValue = Utils.findRequiredViewAsType(source, R.id.gridAskValue, "field 'tvEqAskValue'", TextView.class);
    target.tvEqBVolK = Utils.findRequiredViewAsType(source, R.id.gridBVolKValue, "field 'tvEqBVolK'", TextView.class);
    target.tvEqSVolK = Utils.findRequiredViewAsType(source, R.id.gridSVolKValue, "field 'tvEqSVolK'", TextView.class);
    target.tvLabelBVol = Utils.findRequiredViewAsType(source, R.id.textHeaderBvol, "field 'tvLabelBVol'", TextView.class);
    target.tvLabelSVol = Utils.findRequiredViewAsType(source, R.id.labelSVol, "field 'tvLabelSVol'", TextView.class);
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    target.bidLayout = Utils.findRequiredViewAsType(source, R.id.ll_bidLayout, "field 'bidLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchlistGridAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the cell's views be collected while the holder object lives on.
    target.rootLayoutST = null;
    target.tvEqProductIcon = null;
    target.tvEqCounterName = null;
    target.gridSymbol = null;
    target.tvEqArposition = null;
    target.tvEqBidValue = null;
    target.tvEqAskValue = null;
    target.tvEqBVolK = null;
    target.tvEqSVolK = null;
    target.tvLabelBVol = null;
    target.tvLabelSVol = null;
    target.askLayout = null;
    target.bidLayout = null;
  }
}
