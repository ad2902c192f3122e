/*
 * Retrofit declaration of one equity-balance GET under the FT prefix. Every identifying value
 * travels in a header, and only language is a query parameter.
 */
package requests.fxinvest.equitybalance;

import com.brivibex.poems.fxequitybalance.FXEquityBalanceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IEquityBalanceRequest {
    /**
     * Uses the same six headers as the trade-info request, but this request sends no counter or
     * currency value.
     */
    @GET("FT/account/equitybalance")
    Call<FXEquityBalanceResponse> getEquityBalance(@Header("deviceId") String deviceId,
                                                    @Header("apikey") String key,
                                                    @Header("versionNo") String version,
                                                    @Header("accountNo") String accountNo,
                                                    @Header("sessionId") String sessionId,
                                                    @Header("osVersion") String osVersion,
                                                    @Query(value = "language", encoded = true) int language);
}
