package common.features.charts;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import common.features.charts.chartsettings.ChartOptionsUtil;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model of the chart screen. It keeps the counter being charted (ChartInputData, with its chart
 * pre-auth once fetched), the chart type and the selected technical indicators, and has the view
 * draw the chart from the pre-auth (the chart page is grouped by the counter's product type).
 * A mini chart sits inside another screen; a full-screen chart has the bottom bar and, on phones,
 * follows the orientation sensor.
 */
public class ChartModelNew implements IChartPreAuthModelPresenterNew {
    private IChartPreauthViewPresenterNew mView;
    private Context mContext;
    private ChartInputData inputToChart;
    private int CHART_TYPE;
    private List<String> technicalIndicators = new ArrayList<>();
    private ChartRequester chartRequester = new ChartRequester();

    public ChartModelNew(IChartPreauthViewPresenterNew view, Context context) {
        mView = view;
        mContext = context;
        CHART_TYPE = ChartOptionsUtil.getSelectedChartType(context);
        setChartTechnicalIndicatorInfo();
    }

    @Override
    public void handleChartInputData(Bundle bundle) {
        ChartInputData chartInputData = ChartInputData.getChartGsonString(bundle.getString("CHARTS_INPUT", null));
        setInputToChart(chartInputData);
        handleInputChartData(chartInputData);
    }

    /**
     * Sets the screen up for a mini or full-screen chart and draws it; without a pre-auth yet, it
     * is fetched first.
     */
    @Override
    public void handleInputChartData(ChartInputData chartInputData) {
        if (chartInputData == null) {
            onEmptyView("", "");
            return;
        }
        if (chartInputData.isFullScreen()) {
            mView.handleFullScreenInitialization();
        } else {
            mView.handleSubScreenInitialization();
        }
        if (chartInputData.getPMPChartPreAuthInfoResponse() != null) {
            drawChart();
        } else {
            sendInfoRequestChartError();
        }
    }

    private void drawChart() {
        mView.hideError();
        mView.handleChartData(inputToChart.getPMPChartPreAuthInfoResponse(), inputToChart.getReceivedProductType());
    }

    @Override
    public ChartInputData getInputToChart() {
        return inputToChart;
    }

    @Override
    public void setInputToChart(ChartInputData chartInputData) {
        inputToChart = chartInputData;
    }

    @Override
    public void setReceivedProductName(String productName) {
        if (inputToChart != null) {
            inputToChart.setReceivedProductName(productName);
        }
    }

    /** The counter's name, after its delay indicator when it has one. */
    @Override
    public String getHeaderName() {
        if (inputToChart == null || inputToChart.getReceivedProductName() == null) {
            return "";
        }
        String delayIndicator = inputToChart.getReceivedDelayIndicator();
        return (delayIndicator != null ? delayIndicator : "") + inputToChart.getReceivedProductName();
    }

    @Override
    public boolean isMiniChart() {
        return inputToChart != null && !inputToChart.isFullScreen();
    }

    @Override
    public boolean isFullScreen() {
        return inputToChart != null && inputToChart.isFullScreen();
    }

    @Override
    public int getCHART_TYPE() {
        return CHART_TYPE;
    }

    @Override
    public void setCHART_TYPE(int chartType) {
        CHART_TYPE = chartType;
    }

    /** Keeps the headers of the technical indicators chosen in the chart settings. */
    @Override
    public void setChartTechnicalIndicatorInfo() {
        technicalIndicators.clear();
        for (int indicator = 0; indicator < ChartOptionsUtil.getTechnnicalIndicatorSize(mContext); indicator++) {
            String header = ChartOptionsUtil.getTechnicalIndicatorKeyOfSelectedIndicator(mContext, indicator);
            if (header != null) {
                technicalIndicators.add(header);
            }
        }
    }

    @Override
    public void reDrawChartWithDifferent() {
        if (inputToChart != null && inputToChart.getPMPChartPreAuthInfoResponse() != null) {
            drawChart();
        }
    }

    /** A new duration was picked: the chart is drawn again from its start. */
    @Override
    public void reSetPreviousTime() {
        reDrawChartWithDifferent();
    }

    /** Fetches the counter's chart pre-auth again and draws the chart, or shows the error. */
    @Override
    public void sendInfoRequestChartError() {
        if (inputToChart == null) {
            return;
        }
        mView.showProgress();
        chartRequester.sendGlobalChartInfoRequest(mContext, "", inputToChart.getReceivedCounterId(), new ChartRequester.IChartRequestResponse() {
            @Override
            public void handleSuccessResponseOfChartAuth(ChartPreAuthResult chartPreAuthResult) {
                if (!mView.isFragmentAvailable()) {
                    return;
                }
                mView.hideProgress();
                inputToChart.setPMPChartPreAuthInfoResponse(chartPreAuthResult);
                drawChart();
            }

            @Override
            public void handleErrorData(int errorCode, String errorMessage, Call<ChartPreAuthResult> call, Response<ChartPreAuthResult> response) {
                if (mView.isFragmentAvailable()) {
                    mView.showError();
                }
            }

            @Override
            public void onError(Call<ChartPreAuthResult> call, String errorMessage) {
                if (mView.isFragmentAvailable()) {
                    mView.showError();
                }
            }
        });
    }

    /** A tap on the error of a mini chart opens the counter's chart full screen. */
    @Override
    public void handleSubScreenInitializationWthError() {
        if (inputToChart == null) {
            return;
        }
        ChartInputData fullScreenInput = ChartInputData.getChartGsonString(ChartInputData.convertToGsonString(inputToChart));
        fullScreenInput.setFullScreen(true);
        Bundle bundle = new Bundle();
        bundle.putString("CHARTS_INPUT", ChartInputData.convertToGsonString(fullScreenInput));
        mView.openChartInFullScreenMode(bundle);
    }

    @Override
    public void handleLandscapeData() {
        mView.handleLandscapeData();
        reDrawChartWithDifferent();
    }

    @Override
    public void handlePortraitData() {
        mView.handlePortraitData();
        reDrawChartWithDifferent();
    }

    @Override
    public void showOrHideBottomBar() {
        if (isFullScreen()) {
            mView.showBottomBar();
        } else {
            mView.hideBottomBar();
        }
    }

    /** A full-screen chart on a phone turns with the device. */
    @Override
    public void enableOrientationSensor() {
        if (isFullScreen() && !PoemsMobileUtils.isTablet(mContext) && mContext instanceof Activity) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    public void disableOrienationSensor() {
        if (!PoemsMobileUtils.isTablet(mContext) && mContext instanceof Activity) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onEmptyView(String title, String description) {
        mView.onEmptyView(title, description);
    }
}
