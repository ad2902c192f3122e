/*
 * Connects the five views of the inflated UT plot-type panel to the fields of
 * ChartSettingsOptionsFragment.UTChartHolder, and clears them again on unbind. ButterKnife.bind in
 * the holder's constructor reaches this class through the holder's class name plus "_ViewBinding".
 * Every getUTSettingsView call creates a new holder, so every inflated panel gets its own binding.
 */
package common.features.charts.chartsettings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ChartSettingsOptionsFragment$UTChartHolder_ViewBinding implements Unbinder {

  private ChartSettingsOptionsFragment.UTChartHolder target;

  @UiThread
  public ChartSettingsOptionsFragment$UTChartHolder_ViewBinding(ChartSettingsOptionsFragment.UTChartHolder target,
      View source) {
    this.target = target;

    // Lookups are against the freshly inflated panel. A missing id or a view of the wrong class
    // throws an exception that names the field.
    target.tvUTChartPlotTypeOptions = Utils.findRequiredViewAsType(source, R.id.tvUTChartPlotTypeOptions, "field 'tvUTChartPlotTypeOptions'", TextView.class);
    target.tvUTChartPlotTypeHeader = Utils.findRequiredViewAsType(source, R.id.tvUTChartPlotTypeHeader, "field 'tvUTChartPlotTypeHeader'", TextView.class);
    target.tvPlotChart = Utils.findRequiredViewAsType(source, R.id.tvPlotChart, "field 'tvPlotChart'", TextView.class);
    target.tvIndexChart = Utils.findRequiredViewAsType(source, R.id.tvIndexChart, "field 'tvIndexChart'", TextView.class);
    target.chartUTPlotTypes = Utils.findRequiredViewAsType(source, R.id.chartUTPlotTypes, "field 'chartUTPlotTypes'", PercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartSettingsOptionsFragment.UTChartHolder target = this.target;
    // unbind works only once; the target is dropped before its fields are nulled, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUTChartPlotTypeOptions = null;
    target.tvUTChartPlotTypeHeader = null;
    target.tvPlotChart = null;
    target.tvIndexChart = null;
    target.chartUTPlotTypes = null;
  }
}
