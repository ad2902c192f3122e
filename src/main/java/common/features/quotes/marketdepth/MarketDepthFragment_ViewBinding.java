/*
 * Binds the fragment's six view fields from the inflated layout and clears them on unbind. The
 * constructor looks up each view by id and casts it to the field type. It fails with a message
 * naming the field if the view is missing or of another type. Unbind nulls the same fields and the
 * stored target.
 */
package common.features.quotes.marketdepth;

import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class MarketDepthFragment_ViewBinding implements Unbinder {
  private MarketDepthFragment target;

  @UiThread
  public MarketDepthFragment_ViewBinding(MarketDepthFragment target, View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayoutDepth, "field 'topLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_marketdepth_Progress, "field 'progressBar'", ProgressBar.class);
    target.depthView = Utils.findRequiredViewAsType(source, R.id.gridview_depth, "field 'depthView'", GridView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.vs_TimeAndSalesEmpty, "field 'viewStub'", ViewStub.class);
    target.idTvMarketdepthPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketdepth_price, "field 'idTvMarketdepthPrice'", TextView.class);
    target.idtv_marketdepth_volume = Utils.findRequiredViewAsType(source, R.id.tv_marketdepth_volume, "field 'idtv_marketdepth_volume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDepthFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released so the fragment holds no references to them after unbind.
    target.topLayout = null;
    target.progressBar = null;
    target.depthView = null;
    target.viewStub = null;
    target.idTvMarketdepthPrice = null;
    target.idtv_marketdepth_volume = null;
  }
}
