/*
 * Binds the top movers fragment's view fields to views in an inflated layout and wires the sort
 * control's click. The constructor looks up each required id in the source view and assigns it to
 * the fragment field of the matching type. A missing view or a view of the wrong type fails at
 * once, with the field name in the error. Clicks on the sort text go through a debouncing listener
 * to the fragment's sortHeatMap. unbind nulls every field and removes that listener, and it may
 * run only once per binding.
 */
package common.features.topmovers;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.ui.TopMoverListView;

public class TopMoversFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is live; unbind clears it to record that bindings are
   * gone.
   */
  private TopMoversFragment target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View sortHeatMapView;

  @UiThread
  public TopMoversFragment_ViewBinding(final TopMoversFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the named class, so a layout
    // change surfaces when the fragment is created.
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
    target.mTopMoverListView = Utils.findRequiredViewAsType(source, R.id.topMoverListView, "field 'mTopMoverListView'", TopMoverListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_topmovers_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.topMoversExchangeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_topmovers_exchange, "field 'topMoversExchangeSpinner'", AppCompatSpinner.class);
    target.topMoversMarketSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_topmovers_market, "field 'topMoversMarketSpinner'", AppCompatSpinner.class);
    target.topMoversHeatMapSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_ut_heatmap, "field 'topMoversHeatMapSpinner'", AppCompatSpinner.class);
    target.topMoversGridView = Utils.findRequiredViewAsType(source, R.id.gridViewTopmovers, "field 'topMoversGridView'", GridView.class);
    target.topParent = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topParent'", RelativeLayout.class);
    target.stContainer = Utils.findRequiredViewAsType(source, R.id.container_stproduct, "field 'stContainer'", LinearLayout.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.container_topMover, "field 'emptyContainer'", RelativeLayout.class);
    // Found without a type first, because the same untyped reference is needed for the click
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_TM_sort, "field 'sortHeatMap' and method 'sortHeatMap'");
    target.sortHeatMap = Utils.castView(view, R.id.tv_TM_sort, "field 'sortHeatMap'", TextView.class);
    sortHeatMapView = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still pending,
    // so a double tap does not sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sortHeatMap();
      }
    });
    target.backText = Utils.findRequiredViewAsType(source, R.id.tv_TM_closefilter, "field 'backText'", TextView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.et_TM_filtertext, "field 'filterText'", EditText.class);
    target.sortFilter = Utils.findRequiredViewAsType(source, R.id.container_filter, "field 'sortFilter'", RelativeLayout.class);
    target.heatMapContainer = Utils.findRequiredViewAsType(source, R.id.container_heatmap, "field 'heatMapContainer'", LinearLayout.class);
    // Bound as a plain View, so no type check is applied.
    target.eqElevationView = Utils.findRequiredView(source, R.id.tm_eqview, "field 'eqElevationView'");
    target.viewElevation = Utils.findRequiredView(source, R.id.view_ele, "field 'viewElevation'");
    target.liveDelayText = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'liveDelayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMoversFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is rejected even if a later step
    // fails.
    this.target = null;

    target.shadowLayout = null;
    target.mTopMoverListView = null;
    target.swipeRefreshLayout = null;
    target.topMoversExchangeSpinner = null;
    target.topMoversMarketSpinner = null;
    target.topMoversHeatMapSpinner = null;
    target.topMoversGridView = null;
    target.topParent = null;
    target.stContainer = null;
    target.emptyContainer = null;
    target.sortHeatMap = null;
    target.backText = null;
    target.filterText = null;
    target.sortFilter = null;
    target.heatMapContainer = null;
    target.eqElevationView = null;
    target.viewElevation = null;
    target.liveDelayText = null;

    // Removing the listener drops the view's reference to the fragment, so the fragment is not
    // kept alive by it.
    sortHeatMapView.setOnClickListener(null);
    sortHeatMapView = null;
  }
}
