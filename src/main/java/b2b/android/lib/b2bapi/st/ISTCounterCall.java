/*
 * Retrofit contract for stock counter data: price lists, market depth, time and sales, indices,
 * top lists, counter info, search, paging by exchange and top-mover lookups. Every method sends
 * osVersion and language. Nearly all other values are query strings marked encoded, so Retrofit
 * inserts them verbatim and callers must supply URL-safe text. Two methods depart from this
 * pattern: counterListByExchange puts exchange in a header, and getTopMoverStockCounterId builds
 * its path from three values. The interface is package-private, so only code in this package can
 * name it.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.pojo.counter.CounterByExchangeResult;
import b2b.android.lib.pojo.counter.CounterListResult;
import b2b.android.lib.pojo.counter.MarketDepthResult;
import b2b.android.lib.pojo.counter.PriceListInfo;
import b2b.android.lib.pojo.counter.STDetailCounterInfoResult;
import b2b.android.lib.pojo.counter.STShortCounterInfoResult;
import b2b.android.lib.pojo.counter.STTopCounterResult;
import b2b.android.lib.pojo.counter.TimeSalesResult;
import b2b.android.lib.pojo.counter.TopMoversCounterResult;
import b2b.android.lib.pojo.counter.WorldIndicesResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ISTCounterCall {
    /**
     * counterIDs is a list, so Retrofit repeats the parameter once per element: ["A","B"] becomes
     * counterIDs=A&counterIDs=B. size is sent as its own value and is not taken from the list
     * length.
     */
    @GET("st/counter/pricelist")
    Call<PriceListInfo> pricelist(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                  @Query(value = "counterIDs", encoded = true) List<String> counterIDs, @Query(value = "size", encoded = true) int size);

    @GET("st/counter/marketdepth")
    Call<MarketDepthResult> marketDepth(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                        @Query(value = "counterID", encoded = true) String counterID);

    /**
     * from, to, size and page are forwarded as given; any range rules between them are left to the
     * server.
     */
    @GET("st/counter/timesales")
    Call<TimeSalesResult> timesales(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                    @Query(value = "counterID", encoded = true) String counterID, @Query(value = "from", encoded = true) String from,
                                    @Query(value = "to", encoded = true) String to, @Query(value = "size", encoded = true) int size, @Query(value = "page", encoded = true) int page);

    /**
     * Returns the same STTopCounterResult type as topCounter, so both responses can go through the
     * same parsing code.
     */
    @GET("st/counter/indices")
    Call<STTopCounterResult> indices(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                     @Query(value = "market", encoded = true) String market, @Query(value = "exchange", encoded = true) String exchange);

    @GET("st/counter/worldindices")
    Call<WorldIndicesResult> worldIndices(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

    @GET("st/counter/top")
    Call<STTopCounterResult> topCounter(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                        @Query(value = "market", encoded = true) String market, @Query(value = "exchange", encoded = true) String exchange,
                                        @Query(value = "type", encoded = true) String type, @Query(value = "count", encoded = true) int count);



    /**
     * counterInfo and counterDetailsInfo send an identical request to st/counter/info. They differ
     * only in the type the response body is converted into: STShortCounterInfoResult here,
     * STDetailCounterInfoResult below.
     */
    @GET("st/counter/info")
    Call<STShortCounterInfoResult> counterInfo(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                               @Query(value = "counterID", encoded = true) String counterID, @Query(value = "mode", encoded = true) int mode);

    @GET("st/counter/info")
    Call<STDetailCounterInfoResult> counterDetailsInfo(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                                       @Query(value = "counterID", encoded = true) String counterID, @Query(value = "mode", encoded = true) int mode);


    @GET("st/counter/search")
    Call<CounterListResult> search(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                   @Query(value = "mode", encoded = true) int mode, @Query(value = "keyword", encoded = true) String keyword,
                                   @Query(value = "market", encoded = true) String market, @Query(value = "exchange", encoded = true) String exchange,
                                   @Query(value = "count", encoded = true) int count);

    /**
     * exchange travels as an HTTP header rather than a query parameter, while page and size select
     * the slice of the list.
     */
    @GET("st/counter/counterlistbyexchange")
    Call<CounterByExchangeResult> counterListByExchange(@Header("exchange") String exchange, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language,
                                                        @Query(value = "page", encoded = true) int page, @Query(value = "size", encoded = true) int size);



    /**
     * The three path values are not marked encoded, so Retrofit percent-encodes them, unlike the
     * query values that follow.
     */
    @GET("st/counter/counterID/{market}/{exchange}/{pmpFeedCode}")
    Call<TopMoversCounterResult> getTopMoverStockCounterId(@Path("market") String market, @Path("exchange") String exchange,
                                                @Path("pmpFeedCode") String pmpFeedCode,
                                                @Query(value = "osVersion", encoded = true) String osVersion,
                                                @Query(value = "language", encoded = true) int language);
}
