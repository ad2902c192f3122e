package common.features.charts;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import common.features.base.IBasePresenter;

/**
 * View side of the chart screen (ChartFragmentNew) that its chart model drives: the layouts the
 * chart is drawn into, full-screen and orientation switches, the bottom bar, and the error and
 * empty states.
 */
public interface IChartPreauthViewPresenterNew extends IBasePresenter {

    LinearLayout getChartLayout();

    LinearLayout getChartMainLayout();

    ScrollView getChartMainScrollLayout();

    HorizontalScrollView getHSV();

    void handleChartData(ChartPreAuthResult chartPreAuthResult, String chartGroup);

    void handleSubScreenInitialization();

    void handleFullScreenInitialization();

    void openChartInFullScreenMode(Bundle bundle);

    void handleLandscapeData();

    void handlePortraitData();

    void showBottomBar();

    void hideBottomBar();

    void showBuyNowTradeButton(String resultText);

    void enableSetting();

    void showError();

    void hideError();

    void onEmptyView(String title, String description);

    void onRemoveEmptyView();

    void showProgressLoader();

    void hideProgressLoader();
}
