/*
 * View-side contract through which the chart settings model hands over the indicator adapter and
 * the view exposes it.
 */
package common.features.charts.chartsettings;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

public interface IChartSettingsOptionViewPresenter extends IBasePresenter {
    MSFCommonAdapter<ChartRowData> getIndicatorAdapter();
    void setIndicatorAdapter(MSFCommonAdapter<ChartRowData> indicatorAdapter);
}
