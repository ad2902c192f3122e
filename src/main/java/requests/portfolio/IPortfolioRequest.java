/*
 * Retrofit service declaring GET calls for portfolio data: futures positions, per-product account
 * details and holdings, a combined equity balance, CFD positions and previews, disclaimers, and
 * touch ID terms text. Most calls append osVersion and language as pre-encoded query values, and
 * some also send an accountType header or take part of the path from the caller. Each method
 * returns an unexecuted Call, so no request is sent until the caller executes or enqueues it.
 */
package requests.portfolio;

import com.brivibex.poems.cfdportfolioaccountdetail.CFDPortfolioAccountDetailResponse;
import com.brivibex.poems.cfdportfolioposition.CFDPortfolioPositionResponse;
import com.brivibex.poems.cfdportfoliopositionpreview.CFDPortfolioPositionPreviewResponse;
import com.brivibex.poems.equityportfolioaccountdetail.EquityPortfolioAccountDetailResponse;
import com.brivibex.poems.ftportfolioaccountdetail.FTPortfolioAccountDetailResponse;
import com.brivibex.poems.stocksmarketdepth.StocksMarketDepthResponse;
import com.brivibex.poems.stportfolioholdings.STPortfolioHoldingsResponse;
import com.brivibex.poems.touchidtermscondiction.TouchIDTermsCondictionResponse;
import com.brivibex.poems.utportfolioaccountdetail.UTPortfolioAccountDetailResponse;
import com.brivibex.poems.utportfolioholdings.UTPortfolioHoldingsResponse;

import requests.disclaimer.DisclaimerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IPortfolioRequest {

    /**
     * The response fills the three lists in HoldingResponseData. Here osVersion is declared before
     * language, so it comes first in the query string, unlike most calls in this interface.
     */
    @GET("FT/position/all")
    Call<FuturesHoldingResponse> getFUTFXPositionData(@Query(value = "osVersion", encoded = true) String osVersion,
                                                      @Query(value = "language", encoded = true) int language);


    /**
     * productType fills the first path segment, so FT yields FT/account. Because encoded is not
     * set, Retrofit escapes the value, and a slash inside it would not split the path.
     */
    @GET("{productType}/account")
    Call<FTPortfolioAccountDetailResponse> getFUTFXAccountDetail(@Path("productType") String productType,
            @Query(value = "osVersion", encoded = true) String osVersion,
                                                                 @Query(value = "language", encoded = true) int language);

    /**
     * The currencyType argument travels as the accountType request header, not as a query value.
     */
    @GET("st/portfolio/accountdetails")
    Call<EquityPortfolioAccountDetailResponse> getEquityAccountDetailsRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language, @Header("accountType") String currencyType);

    @GET("ut/portfolio/accountdetails")
    Call<UTPortfolioAccountDetailResponse> getUTAccountDetailsRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    @GET("global/portfolio/equitybalance")
    Call<PortfolioUniqueBalanceResponse> getEquityBalanceRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    @GET("cfd/portfolio/accountdetails")
    Call<CFDPortfolioAccountDetailResponse> getCFDAccountDetailsRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    @GET("cfd/portfolio/positions")
    Call<CFDPortfolioPositionResponse> getCFDPortfolioPositionsRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language, @Header("accountType") String currencyType);

    /**
     * Here accountType is a query parameter, and since encoded is not set Retrofit percent-encodes
     * it, whereas the equity account details call sends the same name as a header.
     */
    @GET("st/portfolio/holdings")
    Call<STPortfolioHoldingsResponse> getEquityPortfolioHoldingsRequest(
            @Query("accountType") String accountType,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    /**
     * detailuri is inserted with encoded set to true, so slashes in it stay path separators and
     * the caller supplies the whole relative path, which resolves against the base URL. counterID
     * is escaped normally.
     */
    @GET("{detailuri}")
    Call<CFDPortfolioPositionPreviewResponse> getCFDDetailPreviewRequest(
            @Path(value = "detailuri", encoded = true) String detailuri,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language, @Query("counterID") String counterID);

    /**
     * The three path values select one sub-order of one trade date. counterID is an int query
     * value here, while the preview call above takes it as a String, and the body is parsed as a
     * StocksMarketDepthResponse.
     */
    @GET("cfd/portfolio/positions/{tradeDate}/{orderNo}/{subOrderNo}")
    Call<StocksMarketDepthResponse> getCFDPortfolioPositionsWithDateRequest(
            @Path("tradeDate") String tradeDate,
            @Path("orderNo") String orderNo,
            @Path("subOrderNo") String subOrderNo,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language,
            @Query(value = "counterID", encoded = true) int counterID);

    @GET("ut/portfolio/holdings")
    Call<UTPortfolioHoldingsResponse> getUTPortfolioHoldingsRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    /**
     * As in the CFD preview, the caller supplies the whole path; exchangeCode, month and year
     * narrow the futures preview, with month and year sent as plain ints.
     */
    @GET("{path}")
    Call<PortfolioPreviewResponse> getHoldingFuturesPreviewRequest(
            @Path(value = "path", encoded = true) String path,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language,
            @Query(value = "exchangeCode", encoded = true) String exchangeCode, @Query(value = "month", encoded = true) int month,
                    @Query(value = "year", encoded = true) int year);


    /**
     * product and disclaimerType are sent without escaping, so values passed in must already be
     * URL-safe.
     */
    @GET("global/portfolio/disclaimer")
    Call<DisclaimerResponse> getPortfolioDisclaimerRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language,
            @Query(value = "product", encoded = true) String product,
            @Query(value = "disclaimerType", encoded = true) String disclaimerType);


    @GET("global/onefa/touchid/termcondition")
    Call<TouchIDTermsCondictionResponse> getTouchIDTermsCondictionRequest(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);


    /**
     * product fills the first path segment, so FT gives FT/position/disclaimer, which matches the
     * prefix of the futures positions call.
     */
    @GET("{product}/position/disclaimer")
    Call<DisclaimerResponse> getPortfolioDisclaimerFTHoldingRequest(
            @Path("product") String product,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);
}
