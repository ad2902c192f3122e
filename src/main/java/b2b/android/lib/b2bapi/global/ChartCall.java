/*
 * Enqueues the chart pre-auth GET with the IChartCall proxy from API2, osVersion from
 * API2Settings, and then the caller's language, counter ID and auth code; the result is delivered
 * later to the callback.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.chart.ChartPreAuthResult;

public class ChartCall {
    public void sendGetChartPreAuthRequest(int language, String counterId, String authCode, ResponseCallback<ChartPreAuthResult> callback) {
        API2.getInstance().getProxyImplementation(IChartCall.class)
                .preauth(API2Settings.getInstance().getOsVersion(), language,
                        counterId,authCode)
                .enqueue(callback);
    }
}
