/*
 * Retrofit contract for stock analytics: business summary, financial summary, basic stock info,
 * disclaimer and analyst estimate. Each of the five methods is a GET taking the same three encoded
 * query values, osVersion, language and counterID. The methods differ only in path and in the
 * result type Retrofit converts the body into. The interface is package-private, so only code in
 * this package can name it.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.pojo.stockanalytics.AnalystEstimateResult;
import b2b.android.lib.pojo.stockanalytics.BasicStockInfoResult;
import b2b.android.lib.pojo.stockanalytics.BusinessSummaryResult;
import b2b.android.lib.pojo.stockanalytics.DisclaimerResult;
import b2b.android.lib.pojo.stockanalytics.FinancialSummaryResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface ISTStockAnalyticsCall {
    @GET("st/stockanalytics/businesssummary")
    Call<BusinessSummaryResult> businessSummary(@Query(value = "osVersion", encoded = true) String osVersion,
                                                @Query(value = "language", encoded = true) int language,
                                                @Query(value = "counterID", encoded = true) String counterID);

    @GET("st/stockanalytics/financialsummary")
    Call<FinancialSummaryResult> financialSummary(@Query(value = "osVersion", encoded = true) String osVersion,
                                                  @Query(value = "language", encoded = true) int language,
                                                  @Query(value = "counterID", encoded = true) String counterID);

    @GET("st/stockanalytics/stockinfo")
    Call<BasicStockInfoResult> stockinfo(@Query(value = "osVersion", encoded = true) String osVersion,
                                         @Query(value = "language", encoded = true) int language,
                                         @Query(value = "counterID", encoded = true) String counterID);

    /**
     * This DisclaimerResult comes from the stockanalytics package and is a different type from the
     * portfolio disclaimer's. It is keyed by counterID rather than by a disclaimer type.
     */
    @GET("st/stockanalytics/disclaimer")
    Call<DisclaimerResult> disclaimer(@Query(value = "osVersion", encoded = true) String osVersion,
                                      @Query(value = "language", encoded = true) int language,
                                      @Query(value = "counterID", encoded = true) String counterID);

    @GET("st/stockanalytics/analystestimate")
    Call<AnalystEstimateResult> analystEstimate(@Query(value = "osVersion", encoded = true) String osVersion,
                                                @Query(value = "language", encoded = true) int language,
                                                @Query(value = "counterID", encoded = true) String counterID);
}
