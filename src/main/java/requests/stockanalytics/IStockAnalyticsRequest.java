/*
 * Retrofit interface for five stock-analytics GET calls, each sending OS version, language and a
 * counter ID as query parameters marked encoded, so Retrofit passes them unescaped. Parameters are
 * appended in declaration order, and int arguments go out as decimal text. The basic-info call
 * returns the project's ListBasicStockInfoResponse; the other four return library response types.
 */
package requests.stockanalytics;

import com.brivibex.poems.stockanalyticsanalystestimate.StockAnalyticsAnalystEstimateResponse;
import com.brivibex.poems.stockanalyticsbusinesssummary.StockAnalyticsBusinessSummaryResponse;
import com.brivibex.poems.stockanalyticsdisclaimer.StockAnalyticsDisclaimerResponse;
import com.brivibex.poems.stockanalyticsfinancialsummary.StockAnalyticsFinancialSummaryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IStockAnalyticsRequest {


    /**
     * With os "14", language 1 and counterId "ABC", the request path is
     * st/stockanalytics/analystestimate?osVersion=14&language=1&counterID=ABC.
     */
    @GET("st/stockanalytics/analystestimate")
    Call<StockAnalyticsAnalystEstimateResponse> getStockAnalyticsAnalystEstimate(@Query(value = "osVersion", encoded = true) String os,
                                                                                 @Query(value = "language", encoded = true) int language,
                                                                                 @Query(value = "counterID", encoded = true) String counterId);

    /**
     * Declared with ListBasicStockInfoResponse, a subclass of the library stock-info response, so
     * Gson also fills its five BasicStockData sections and lastUpdated.
     */
    @GET("st/stockanalytics/stockinfo")
    Call<ListBasicStockInfoResponse> getStockAnalyticsBasicInfo(@Query(value = "osVersion", encoded = true) String os,
                                                                                @Query(value = "language", encoded = true) int language,
                                                                                @Query(value = "counterID", encoded = true) String counterId);

    /**
     * Takes the same three parameters as the analyst-estimate call, with counterID passed as a
     * String.
     */
    @GET("st/stockanalytics/businesssummary")
    Call<StockAnalyticsBusinessSummaryResponse> getStockAnalyticsBusinessSummary(@Query(value = "osVersion", encoded = true) String os,
                                                                                 @Query(value = "language", encoded = true) int language,
                                                                                 @Query(value = "counterID", encoded = true) String counterId);

    /**
     * Here counterID is an int, so callers that hold a String counter ID must convert it; 42 is
     * sent as counterID=42.
     */
    @GET("st/stockanalytics/disclaimer ")
    Call<StockAnalyticsDisclaimerResponse> getStockAnalyticsDisclaimer(@Query(value = "osVersion", encoded = true) String os,
                                                                       @Query(value = "language", encoded = true) int language,
                                                                       @Query(value = "counterID", encoded = true) int counterId);

    /**
     * Has the same parameters as the business-summary call; a counter ID that contains reserved
     * URL characters must already be percent-encoded.
     */
    @GET("st/stockanalytics/financialsummary")
    Call<StockAnalyticsFinancialSummaryResponse> getStockAnalyticsFinancialSummary(@Query(value = "osVersion", encoded = true) String os,
                                                                                   @Query(value = "language", encoded = true) int language,
                                                                                   @Query(value = "counterID", encoded = true) String counterId);



}
