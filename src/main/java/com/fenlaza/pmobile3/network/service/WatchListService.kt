/*
 * Declares the Retrofit endpoints that resolve a counter ID and edit watchlists by adding, moving
 * and removing counters and renaming a list. The counter lookup puts the exchange and feed code in
 * the URL path. The watchlist changes are form-encoded POSTs that name the target list in the path
 * or, for a move, in the body. Every method sends osVersion and language, defaulted from config,
 * and returns a Retrofit Call.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.responseapimodel.CounterItemModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WatchListService {

    /**
     * Retrofit URL-encodes path values by default, so a slash inside exchange or pmpFeedCode
     * becomes %2F rather than an extra path segment.
     */
    @GET("st/counter/counterID/{exchange}/{pmpFeedCode}")
    fun getCounterID(@Path("exchange") exchange: String,
                     @Path("pmpFeedCode") pmpFeedCode: String,
                            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE) : Call<CounterItemModel>

    /**
     * watchListID is placed in the path as its string form; for example, 3 gives
     * global/watchlist/3/add.
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/add")
    fun addCounterToWatchList(@Path("watchListID") watchListID: Int,
                              @Field("counterID") counterID: String,
                              @Field("symbol") symbol: String,
                              @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                                            @Field("language") language: Int = LANGUAGE) : Call<WatchListDetail>

    @FormUrlEncoded
    @POST("global/watchlist/move")
    fun moveCountersToWatchList(@Field("fromWatchlistID") fromWatchlistID: Int,
                              @Field("toWatchlistID") toWatchlistID: Int,
                              @Field("counterIDs") counterIDs: List<String>,
                              @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                              @Field("language") language: Int = LANGUAGE) : Call<WatchListDetail>

    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/remove")
    fun removeCounterFromWatchList(@Path("watchListID") watchListID: Int,
                                   @Field("counterIDs") counterIDs: List<String>,
                                   @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                                   @Field("language") language: Int = LANGUAGE) : Call<WatchListDetail>

    /**
     * nameNew is the last parameter and has no default, so it must be passed by name when
     * osVersion and language keep their defaults.
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/rename")
    fun renameWatchList(@Path("watchListID") watchListID: Int,
                        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                        @Field("language") language: Int = LANGUAGE,
                        @Field("nameNew") nameNew: String) : Call<WatchListDataListModel>
}
