/*
 * Declares the chart pre-auth GET that ChartCall sends.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IChartCall {
    /**
     * The Java parameter counterId goes out as the query name counterID; all four values are sent
     * unencoded, so authCode must already be URL-safe.
     */
    @GET("global/chart/preauth")
    Call<ChartPreAuthResult> preauth(@Query(value = "osVersion", encoded = true) String osVersion,
                                    @Query(value = "language", encoded = true) int language,
                                     @Query(value = "counterID", encoded = true) String counterId,
                                     @Query(value = "authCode", encoded = true) String authCode);
}
