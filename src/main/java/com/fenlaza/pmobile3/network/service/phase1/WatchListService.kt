/*
 * Declares the Retrofit endpoints for watchlists: listing, creating, renaming, deleting and
 * reordering groups, and loading one group's counters and adding, removing, moving or sorting
 * them. It also covers world indices, display settings and news for a group. Most methods take a
 * caller-built HashMap that Retrofit expands into query parameters (GET) or form fields (POST).
 * Others pass osVersion and language explicitly, defaulting to the config constants. Groups are
 * identified by Int IDs and counters by String IDs. Every method returns a Flow except
 * getCounterID, which looks up a counter by exchange and feed code and returns a Call.
 */
package com.fenlaza.pmobile3.network.service.phase1

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.NewWatchListModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterItemModel
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingResponse
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WatchListService {

    /**
     * The map's entries become query parameters and "size" is appended after them, so a "size" key
     * inside the map would be sent as a second, separate parameter. Retrofit rejects a null key or
     * value in any QueryMap or FieldMap in this interface.
     */
    @GET("global/watchlist/{watchListID}")
    fun getWatchlistDetailByID(@Path("watchListID") watchListID: Int, @QueryMap request: HashMap<String, Any>, @Query("size") count: Int): Flow<WatchListDetail>

    /**
     * This is the only method here that returns a plain Call, so nothing is sent until the caller
     * invokes execute or enqueue on it.
     */
    @GET("st/counter/counterID/{exchange}/{pmpFeedCode}")
    fun getCounterID(@Path("exchange") exchange: String, @Path("pmpFeedCode") pmpFeedCode: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE): Call<CounterItemModel>

    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/add")
    fun addCounterToWatchList(@Path("watchListID") watchListID: Int, @Field("counterID") counterID: String, @FieldMap request: HashMap<String, Any>): Flow<WatchListDetail>

    /**
     * Each entry of counterIDs is sent as its own repeated field; for example, listOf("A", "B")
     * encodes as counterIDs=A&counterIDs=B.
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/remove")
    fun removeCounterFromWatchList(@Path("watchListID") watchListID: Int, @Field("counterIDs") counterIDs: List<String>, @FieldMap request: HashMap<String, Any>): Flow<WatchListDetail>


    /**
     * The new order travels as one pre-joined "sequence" string, not a list. Because the defaulted
     * osVersion and language come before it, callers must pass counterIDs by name to keep those
     * defaults.
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/updatesequence")
    fun sortCountersInWatchList(@Path("watchListID") watchListID: Int, @Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("language") language: Int = LANGUAGE, @Field("sequence") counterIDs: String): Flow<WatchListDetail>

    /**
     * typeGroup fills the first path segment, so the default produces "global/watchlist", the
     * prefix every other endpoint here hard-codes.
     */
    @GET("{typeGroup}/watchlist")
    fun getAllWatchlist(@Path("typeGroup") typeGroup: String = "global", @QueryMap request: HashMap<String, Any>): Flow<WatchListDataListModel>

    @FormUrlEncoded
    @POST("global/watchlist/addgroup")
    fun createGroupWatchlist(@Field("name") name: String, @FieldMap request: HashMap<String, Any>): Flow<WatchListDataListModel>

    /**
     * As with the sort call, nameNew follows the defaulted fields and must be passed by name, for
     * example renameWatchList(5, nameNew = "Tech").
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchListID}/rename")
    fun renameWatchList(@Path("watchListID") watchListID: Int, @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Field("language") language: Int = LANGUAGE, @Field("nameNew") nameNew: String): Flow<WatchListDataListModel>

    /**
     * The placeholder is spelled "watchlistID" in both the URL and the Path annotation, and
     * Retrofit substitutes it only when the two match exactly.
     */
    @FormUrlEncoded
    @POST("global/watchlist/{watchlistID}/delete")
    fun deleteWatchListGroup(@Path("watchlistID") watchListID: Int, @FieldMap request: HashMap<String, Any>): Flow<WatchListDataListModel>


    @FormUrlEncoded
    @POST("global/watchlist/updatesequence")
    fun updateSequenceWatchlist(@Field("sequence") sequence: String, @FieldMap request: HashMap<String, Any>): Flow<WatchListDataListModel>

    @GET("global/watchlist/indices")
    fun getWorldIndices(@QueryMap request: HashMap<String, Any>): Flow<WorldIndicesResponse>

    /**
     * When sequence is left null, Retrofit omits that field, so only the map entries are posted.
     */
    @FormUrlEncoded
    @POST("global/watchlist/indices/update")
    fun updateWorldIndices(@Field("sequence") sequence: String? = null, @FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * Both lists expand to repeated form fields; two group IDs and three counter IDs post five
     * fields in addition to the map entries.
     */
    @FormUrlEncoded
    @POST("global/watchlist/addto")
    fun groupWLAllAddTo(@Field("watchlistIDs") watchListIDs: List<Int>, @Field("counterIDs") counterIDs: List<String>, @FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    @GET("global/watchlist/settings")
    fun getWatchListSetting(@QueryMap request: HashMap<String, Any>): Flow<DisplayWatchListSettingResponse>

    /**
     * A null count leaves the "count" parameter out of the URL. Unlike the other group calls, this
     * one takes the group ID as a String.
     */
    @GET("global/watchlist/{watchlistID}/shownews")
    fun getNewInWatchList(@Path("watchlistID") watchlistID: String, @QueryMap request: HashMap<String, Any>, @Query("count") count: Int?): Flow<NewWatchListModel>

    @FormUrlEncoded
    @POST("global/watchlist/settings/update")
    fun updateWatchListSetting(@FieldMap request: HashMap<String, Any>): Flow<BaseResponseModel>

    /**
     * The source and destination group IDs go as form fields rather than in the path, and the
     * response is a single group detail, like the add and remove calls.
     */
    @FormUrlEncoded
    @POST("global/watchlist/move")
    fun moveCountersToWatchList(@Field("fromWatchlistID") fromWatchlistID: Int, @Field("toWatchlistID") toWatchlistID: Int, @Field("counterIDs") counterIDs: List<String>, @FieldMap request: HashMap<String, Any>): Flow<WatchListDetail>


}
