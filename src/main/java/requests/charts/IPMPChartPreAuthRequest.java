/*
 * Retrofit declaration of one GET that sends OS version, language, counter ID and auth code as
 * query parameters. Because each is marked encoded=true, Retrofit inserts the strings as given, so
 * callers escape them first.
 */
package requests.charts;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPMPChartPreAuthRequest {

    /**
     * Returns the PMPChartPreAuthResponse from the poems package, not the same-named class in this
     * package.
     */
    @GET("global/chart/globalchartpreauth")
    Call<com.brivibex.poems.pmpchartpreauth.PMPChartPreAuthResponse> getChartAuthInfo(@Query(value = "osVersion", encoded = true) String osVersion,
                                                   @Query(value = "language", encoded = true) int language,
                                                   @Query(value = "counterID", encoded = true) String counterId,
                                                   @Query(value = "authCode", encoded = true) String authCode);
}
