/*
 * Callbacks the model drives: chart data as two index-aligned lists, the full result, disclaimer
 * text for a web view and an empty-state message. Progress and availability calls come from
 * IBasePresenter.
 */
package common.features.quotes.stockanalytics.analystEstimates;

import b2b.android.lib.pojo.stockanalytics.AnalystEstimateResult;

import common.features.base.IBasePresenter;

import java.util.List;

public interface IAnalystEstimatesPresenter extends IBasePresenter {

    void createChart(List<String> xValList, List<Integer> yValList);

    void setupAnalystEstimates(AnalystEstimateResult result);

    void moveToWebViewFragment(String disclaimer);

    void showEmptyView(String msg);
}
