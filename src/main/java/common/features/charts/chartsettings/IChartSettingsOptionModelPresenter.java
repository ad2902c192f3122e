/*
 * Model-side calls: take screen arguments and flag chart input changed.
 */
package common.features.charts.chartsettings;

import android.os.Bundle;

public interface IChartSettingsOptionModelPresenter {
    void handleInputData(Bundle data);
    void setInputChangedForChart();
}
