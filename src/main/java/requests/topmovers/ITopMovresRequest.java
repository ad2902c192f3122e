/*
 * Declares Retrofit GET calls for market-mover data: the exchanges supported for stocks, index and
 * top-stock lists filtered by market and exchange, a counter ID looked up from an exchange and
 * feed code, and unit-trust assets and rankings. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Every call carries osVersion and language as
 * pre-encoded query values.
 */
package requests.topmovers;

import com.brivibex.poems.topcounters.TopCountersResponse;
import com.brivibex.poems.topcountersuttopmover.TopCountersUTTopMoverResponse;
import com.brivibex.poems.topmoverforstocks.TopMoverForStocksResponse;
import com.brivibex.poems.topmoversgetcounterid.TopMoversgetCounterIdResponse;
import com.brivibex.poems.topmoversutassets.TopMoversUTAssetsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ITopMovresRequest {

    /**
     * The int language argument is written by Retrofit as its decimal text in the query string.
     */
    @GET("st/counter/exchange")
    Call<TopCountersResponse> getStocksSupportedExchange(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language);

    @GET("st/counter/indices")
    Call<TopMoverForStocksResponse> getTopMoverIndicesList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                           @Query(value = "language", encoded = true) int language,
                                                           @Query(value = "market", encoded = true) String market,
                                                           @Query(value = "exchange", encoded = true) String exchangeCode);

    /**
     * Returns the same response type as getTopMoverIndicesList, so both lists are parsed the same
     * way. top and type are sent as integer query values.
     */
    @GET("st/counter/top")
    Call<TopMoverForStocksResponse> getTopMoverStockList(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language,
                                                         @Query(value = "market", encoded = true) String market,
                                                         @Query(value = "exchange", encoded = true) String exchangeCode,
                                                         @Query(value = "top", encoded = true) int top,
                                                         @Query(value = "type", encoded = true) int type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths beside it. exchange and pmpFeedCode fill the path
     * segments and, since they are not marked encoded, Retrofit percent-encodes them.
     */
    @GET("/st/counter/counterID/{exchange}/{pmpFeedCode}")
    Call<TopMoversgetCounterIdResponse> getTopMoverStockCounterId(@Path("exchange")String exchange,
                                                                  @Path("pmpFeedCode") String pmpFeedCode,
                                                                  @Query(value = "osVersion", encoded = true) String osVersion,
                                                                  @Query(value = "language", encoded = true) int language);

    @GET("ut/counter/assets")
    Call<TopMoversUTAssetsResponse> getTopMoverUTAsset(@Query(value = "osVersion", encoded = true) String osVersion,
                                                         @Query(value = "language", encoded = true) int language);

    /**
     * assets is sent exactly as given, so any reserved characters in it must already be escaped by
     * the caller. top, rankType and rankOption become decimal query text.
     */
    @GET("ut/counter/top")
    Call<TopCountersUTTopMoverResponse> getTopMoversUTList(
            @Query(value = "osVersion", encoded = true) String osVersion,
            @Query(value = "language", encoded = true) int language,
            @Query(value = "top", encoded = true) int top,
            @Query(value = "rankType", encoded = true) int rankType,
            @Query(value = "rankOption", encoded = true) int rankOption,
            @Query(value = "assets", encoded = true) String assets
    );

}
