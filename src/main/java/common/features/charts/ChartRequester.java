package common.features.charts;

import android.content.Context;

import androidx.annotation.NonNull;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.global.IChartCall;
import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import common.features.settingapppreference.AppPreferenceGetData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the chart pre-authorisation of a counter and hands the answer to the listener given.
 */
public class ChartRequester {

    /** Answers of sendGlobalChartInfoRequest. */
    public interface IChartRequestResponse {

        void handleSuccessResponseOfChartAuth(ChartPreAuthResult chartPreAuthResult);

        void handleErrorData(int errorCode, String errorMessage, Call<ChartPreAuthResult> call, Response<ChartPreAuthResult> response);

        void onError(Call<ChartPreAuthResult> call, String errorMessage);
    }

    /**
     * Sends the pre-auth request in the language chosen in the settings. A successful answer with
     * code -1 (failure, as ResponseCallback treats it) or an unsuccessful HTTP answer goes to
     * handleErrorData; no answer at all goes to onError.
     */
    public void sendGlobalChartInfoRequest(Context context, String authCode, String counterId, final IChartRequestResponse listener) {
        int language = Integer.parseInt(AppPreferenceGetData.getLanguageValues(false, context));
        API2.getInstance().getProxyImplementation(IChartCall.class)
                .preauth(API2Settings.getInstance().getOsVersion(), language, counterId, authCode)
                .enqueue(new Callback<ChartPreAuthResult>() {
                    @Override
                    public void onResponse(@NonNull Call<ChartPreAuthResult> call, @NonNull Response<ChartPreAuthResult> response) {
                        ChartPreAuthResult result = response.body();
                        if (response.isSuccessful() && result != null && result.getCode() != -1) {
                            listener.handleSuccessResponseOfChartAuth(result);
                        } else if (result != null) {
                            listener.handleErrorData(result.getCode(), result.getMsg(), call, response);
                        } else {
                            listener.handleErrorData(response.code(), response.message(), call, response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ChartPreAuthResult> call, @NonNull Throwable t) {
                        listener.onError(call, t.getMessage());
                    }
                });
    }
}
