/*
 * Retrofit declaration of the single currency-conversion trade-info GET, which passes the
 * deviceId, apikey, versionNo, accountNo, sessionId and osVersion values as HTTP headers.
 */
package requests.fxinvest.currencyconversion;

import com.brivibex.poems.fxinvesttradeinfo.FXInvestTradeInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IFXInvestTradeInfoRequest {
    /**
     * The argument named currency is sent under the query name counterID. It and language are
     * encoded=true, so they go into the URL exactly as given.
     */
    @GET("NFX/conversion/tradeinfo")
    Call<FXInvestTradeInfoResponse> getTradeInfo(@Header("deviceId") String deviceId,
                                                 @Header("apikey") String key,
                                                 @Header("versionNo") String version,
                                                 @Header("accountNo") String accountNo,
                                                 @Header("sessionId") String sessionId,
                                                 @Header("osVersion") String osVersion,
                                                 @Query(value = "counterID", encoded = true) String currency,
                                                 @Query(value = "language", encoded = true) int language);
}
