/*
 * Connects ChartSettingsOptionsFragment's nine bound views to its fields and routes clicks on the
 * line, candle-stick and bar buttons to its onClick. unbind later nulls those fields and detaches
 * the click listeners. The three button views are also kept in fields of this class, because
 * unbind nulls the fragment's own references before it removes the listeners. unbind may run only
 * once; a second call throws.
 */
package common.features.charts.chartsettings;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ChartSettingsOptionsFragment_ViewBinding implements Unbinder {

  private ChartSettingsOptionsFragment target;

  /**
   * Kept only so unbind can remove this button's listener after the fragment's field is cleared.
   */
  private View lineChartClickView;

  private View barChartClickView;

  private View candleStickChartClickView;

  @UiThread
  public ChartSettingsOptionsFragment_ViewBinding(
      final ChartSettingsOptionsFragment target, View source) {
    this.target = target;
    View view;
    target.idLvChartOptions = Utils.findRequiredViewAsType(source, R.id.lvChartOptions, "field 'idLvChartOptions'", ListView.class);
    // The listener is attached first, and castView then checks that the view is a TextView. The
    // description names both the field and the method so that a failure message points at both.
    view = Utils.findRequiredView(source, R.id.tvLineChart, "field 'idTvLineChart' and method 'onClick'");

    lineChartClickView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View view) { target.onClick(view); }
    });
    // Throws an exception naming the field if the view under this id is not a TextView.
    target.idTvLineChart = Utils.castView(view, R.id.tvLineChart, "field 'idTvLineChart'",TextView.class);

    view = Utils.findRequiredView(source, R.id.tvCandleStickChart, "field 'idTvCandleStickChart' and method 'onClick'");

    candleStickChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View view) { target.onClick(view); }
    });
    target.idTvCandleStickChart = Utils.castView(view, R.id.tvCandleStickChart,"field 'idTvCandleStickChart'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tvBarChart, "field 'idTvBarChart' and method 'onClick'");

    barChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        public void doClick(View view) { target.onClick(view); }
    });
    target.idTvBarChart = Utils.castView(view,  R.id.tvBarChart, "field 'idTvBarChart'",TextView.class);

    target.idChartTypes = Utils.findRequiredViewAsType(source, R.id.chartTypes, "field 'idChartTypes'", PercentRelativeLayout.class);

    target.tvTechnicalIndicatorsHeader = Utils.findRequiredViewAsType(source, R.id.tvTechnicalIndicatorsHeader, "field 'tvTechnicalIndicatorsHeader'", TextView.class);
    target.tvTechIndicatorMaxSelectionHeader = Utils.findRequiredViewAsType(source, R.id.tvTechIndicatorMaxSelectionHeader, "field 'tvTechIndicatorMaxSelectionHeader'",TextView.class);

    target.tvChartTypeHeader = Utils.findRequiredViewAsType(source, R.id.tvChartTypeHeader, "field 'tvChartTypeHeader'", TextView.class);
    // The view that initVariables empties and refills in UT mode.
    target.chartTopLayout = Utils.findRequiredViewAsType(source, R.id.chartTopLayout, "field 'chartTopLayout'", RelativeLayout.class);
  }

    @Override
    @CallSuper
    public void unbind() {
        ChartSettingsOptionsFragment target = this.target;
        // Any call after the first finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.idLvChartOptions = null;
        target.idTvLineChart = null;
        target.idTvCandleStickChart = null;
        target.idTvBarChart = null;
        target.idChartTypes = null;
        target.tvTechnicalIndicatorsHeader = null;
        target.tvTechIndicatorMaxSelectionHeader = null;
        target.tvChartTypeHeader = null;
        target.chartTopLayout = null;

        // Removing the listeners stops the buttons from calling into the fragment after unbind.
        lineChartClickView.setOnClickListener(null);
        lineChartClickView = null;

        candleStickChartClickView.setOnClickListener(null);
        candleStickChartClickView = null ;

        barChartClickView.setOnClickListener(null);
        barChartClickView = null;

    }
}
