package common.features.charts;

import android.os.Bundle;

/**
 * Contract the chart screen (ChartFragmentNew) uses to drive its chart model: the counter to
 * chart, the chart type and indicators, mini or full-screen mode, orientation and the bottom bar.
 */
public interface IChartPreAuthModelPresenterNew {

    /** Reads the ChartInputData given under "CHARTS_INPUT" and charts it. */
    void handleChartInputData(Bundle bundle);

    void handleInputChartData(ChartInputData chartInputData);

    ChartInputData getInputToChart();

    void setInputToChart(ChartInputData chartInputData);

    void setReceivedProductName(String productName);

    String getHeaderName();

    boolean isMiniChart();

    boolean isFullScreen();

    int getCHART_TYPE();

    void setCHART_TYPE(int chartType);

    void setChartTechnicalIndicatorInfo();

    void reDrawChartWithDifferent();

    void reSetPreviousTime();

    void sendInfoRequestChartError();

    void handleSubScreenInitializationWthError();

    void handleLandscapeData();

    void handlePortraitData();

    void showOrHideBottomBar();

    void enableOrientationSensor();

    void disableOrienationSensor();

    void onEmptyView(String title, String description);
}
