/*
 * Retrofit service for counter quote data. Most calls send priceMode, counterID, osVersion and
 * language as pre-encoded query values to an info endpoint for CFD, stock, unit trust or global
 * counters. Three of them hit the same global endpoint and differ only in the response type Gson
 * parses the body into. The price list call takes several counter IDs, and the NFX contract call
 * sends osVersion as a header.
 */
package requests.quote;

import com.brivibex.poems.cfdcounterinfodetail.CFDCounterInfoDetailResponse;
import com.brivibex.poems.fxinvestcounterinfo.FXInvestCounterInfoResponse;
import com.brivibex.poems.quotegetcounterdetail.QuoteGetCounterDetailResponse;
import com.brivibex.poems.quotegetshortcounterinfo.QuoteGetShortCounterInfoResponse;
import com.brivibex.poems.quotemultigetcountesinfo.QuoteMultiGetCountesInfoResponse;
import com.brivibex.poems.utcounterinfoshort.UTCounterInfoShortResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IQuoteCounterInfoReq {

    /**
     * The CFD and stock info calls share QuoteGetShortCounterInfoResponse, while the unit trust
     * call below uses its own short response type.
     */
    @GET("cfd/counter/info")
    Call<QuoteGetShortCounterInfoResponse> getCFDInfo(
            @Query(value = "priceMode", encoded = true) int priceMode,
            @Query(value = "counterID", encoded = true) String counterID,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    @GET("st/counter/info")
    Call<QuoteGetShortCounterInfoResponse> getSTInfo(@Query(value = "priceMode", encoded = true) int priceMode,
                                                     @Query(value = "counterID", encoded = true) String counterID,
                                                     @Query(value = "osVersion", encoded = true) String osVersion,
                                                     @Query(value = "language", encoded = true) int language);

    @GET("ut/counter/info")
    Call<UTCounterInfoShortResponse> UTInfo(@Query(value = "priceMode", encoded = true) int priceMode,
                                            @Query(value = "counterID", encoded = true) String counterID,
                                            @Query(value = "osVersion", encoded = true) String osVersion,
                                            @Query(value = "language", encoded = true) int language);

    /**
     * params, paramsCFDDetails and paramsDetails send identical requests to global/counter/info.
     * Only the type the body is mapped into differs, so the caller chooses the method whose shape
     * it needs.
     */
    @GET("global/counter/info")
    Call<QuoteGetShortCounterInfoResponse> params(@Query(value = "priceMode", encoded = true) int priceMode,
                                                  @Query(value = "counterID", encoded = true) String counterID,
                                                  @Query(value = "osVersion", encoded = true) String osVersion,
                                                  @Query(value = "language", encoded = true) int language);

    @GET("global/counter/info")
    Call<CFDCounterInfoDetailResponse> paramsCFDDetails(@Query(value = "priceMode", encoded = true) int priceMode,
                                                        @Query(value = "counterID", encoded = true) String counterID,
                                                        @Query(value = "osVersion", encoded = true) String osVersion,
                                                        @Query(value = "language", encoded = true) int language);

    @GET("global/counter/info")
    Call<QuoteGetCounterDetailResponse> paramsDetails(@Query(value = "priceMode", encoded = true) int priceMode,
                                                      @Query(value = "counterID", encoded = true) String counterID,
                                                      @Query(value = "osVersion", encoded = true) String osVersion,
                                                      @Query(value = "language", encoded = true) int language);

    /**
     * Each counterIDs entry becomes its own query pair, so a list of A and B gives
     * counterIDs=A&counterIDs=B. size is sent as a String.
     */
    @GET("global/counter/pricelist")
    Call<QuoteMultiGetCountesInfoResponse> paramsDetailsForCounters(
            @Query(value = "size",encoded = true) String size,
            @Query(value = "counterIDs", encoded = true) List<String> counterID,
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language);

    /**
     * osVersion goes as a request header rather than a query value, and counterIDs is a single
     * String here, unlike the list the price list call takes.
     */
    @GET("NFX/contract")
    Call<FXInvestCounterInfoResponse> getCounterInfoNFX(
            @Header("osVersion") String osVersion,
            @Query(value = "counterIDs", encoded = true) String counterID,
            @Query(value = "language", encoded = true) int language);
}
