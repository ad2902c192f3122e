/*
 * Checks that the chart input carries a product type, then asks ChartRequester for a chart
 * pre-auth result for the input's counter id. On success it stores that result in the input, turns
 * the input into a string and opens ChartFragmentNew with it through the presenter. The
 * SHOW_PHILLIPCHART shared preference picks which of the two send methods runs, though both make
 * the same call with the same callbacks. Each success callback, and each error callback whose
 * fragment guard passes, casts the context to CommonActivity to hide the progress loader, so the
 * context must be one.
 */
package common.features.charts;

import android.content.Context;
import android.os.Bundle;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import com.brivibex.core.R;

import common.features.base.IBasePresenter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.ui.MSFDialog;

import retrofit2.Call;
import retrofit2.Response;

import utils.MSFSharedPreference;

public class ChartInputValidaterRequest {

    /**
     * Presenter that gates error handling on whether the fragment is still available and that
     * performs the final navigation.
     */
    IBasePresenter mChartsValidater = null;
    Context mContext = null;

    /**
     * Chart input given at construction; request() reads its product type and counter id, and the
     * success path writes the pre-auth result back into it.
     */
    ChartInputData bundleToChart = null;
    String productType;
    ChartRequester chartRequester = new ChartRequester();

    public ChartInputValidaterRequest(IBasePresenter ichartsValidaterContract,
                                      Context context, ChartInputData bundle) {
        this.mChartsValidater = ichartsValidaterContract;
        this.mContext = context;
        this.bundleToChart = bundle;
    }

    /**
     * A null or empty product type stops the flow before any network call and shows the
     * TRADE_COUNTERID_PRODUCTTYPE_NULL string as an alert instead.
     */
    public void request() {

        productType = bundleToChart.getReceivedProductType();
        if (productType != null && !productType.isEmpty()) {
            MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
            // The flag only chooses which method runs; both send the same request with identical
            // callbacks.
            boolean isPhilipChart = msfSharedPreference.getBoolean("SHOW_PHILLIPCHART");
            if (isPhilipChart) {
                sendPhillipChartInfoRequest();
            } else {
                sendChartInfoRequest();
            }
            return;
        } else {
            showErrorAlert(mContext.getResources().getString(R.string.TRADE_COUNTERID_PRODUCTTYPE_NULL));
        }
    }

    private void showErrorAlert(String message) {
        // This will check if Its or B2B application
        String title = "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE) : mContext.getString(R.string.POEMS_LBL_TITLE_ITS);
        MSFDialog.alertDialogOnly(mContext, title, message);
    }

    /* Requests the chart pre-auth and opens the chart screen on success */
    public void sendPhillipChartInfoRequest() {
        // The counter id comes from the chart input, and the second argument is passed as an empty
        // string.
        chartRequester.sendGlobalChartInfoRequest(mContext, "", bundleToChart.getReceivedCounterId(), new ChartRequester.IChartRequestResponse() {

            @Override
            public void handleSuccessResponseOfChartAuth(ChartPreAuthResult pmpChartInfoResponse) {
                ((CommonActivity) mContext).hideProgressLoader();
                // The loader is hidden here without the fragment-availability check that the error
                // callbacks use.
                handleSuccessFullChartData(pmpChartInfoResponse);

            }

            @Override
            public void handleErrorData(int errorCode, String errorMessage, Call<ChartPreAuthResult> call, Response<ChartPreAuthResult> response) {
                // The loader is hidden and the error is shown only while the fragment is still
                // there.
                if (mChartsValidater.isFragmentAvailable()) {
                    ((CommonActivity) mContext).hideProgressLoader();
                    showErrorAlert(errorMessage);
                }
            }

            @Override
            public void onError(Call<ChartPreAuthResult> call, String errorMessage) {
                // Same guard as handleErrorData, for failures that carry only a message and no
                // response.
                if (mChartsValidater.isFragmentAvailable()) {
                    ((CommonActivity) mContext).hideProgressLoader();
                    showErrorAlert(errorMessage);
                }
            }
        });
    }

    /* Requests the chart pre-auth and opens the chart screen on success */
    public void sendChartInfoRequest() {
        chartRequester.sendGlobalChartInfoRequest(mContext, "", bundleToChart.getReceivedCounterId(), new ChartRequester.IChartRequestResponse() {

            @Override
            public void handleSuccessResponseOfChartAuth(ChartPreAuthResult chartInfoResponse) {

                ((CommonActivity) mContext).hideProgressLoader();
                handleSuccessFullChartData(chartInfoResponse);
            }

            @Override
            public void handleErrorData(int errorCode, String errorMessage, Call<ChartPreAuthResult> call, Response<ChartPreAuthResult> response) {
                if (mChartsValidater.isFragmentAvailable()) {
                    ((CommonActivity) mContext).hideProgressLoader();
                    showErrorAlert(errorMessage);
                }
            }

            @Override
            public void onError(Call<ChartPreAuthResult> call, String errorMessage) {
                if (mChartsValidater.isFragmentAvailable()) {
                    ((CommonActivity) mContext).hideProgressLoader();
                    showErrorAlert(errorMessage);
                }
            }
        });
    }

    private void handleSuccessFullChartData(ChartPreAuthResult pmpChartInfoResponse) {
        // Falls back to an empty ChartInputData, so the pre-auth result always has a holder before
        // it is turned into a string.
        if (bundleToChart == null)
            bundleToChart = new ChartInputData();
        bundleToChart.setPMPChartPreAuthInfoResponse(pmpChartInfoResponse);
        // The whole input, now including the pre-auth result, travels to the chart screen as one
        // string under the CHARTS_INPUT key.
        String chartsInput = ChartInputData.convertToGsonString(bundleToChart);
        Bundle bundle = new Bundle();
        bundle.putString("CHARTS_INPUT", chartsInput);
        CommonFragment fragment = new ChartFragmentNew();
        fragment.setArguments(bundle);
        // The same bundle is passed here as well as being set as the fragment's arguments.
        mChartsValidater.moveToScreen(bundle, fragment, true, false);
    }
}
