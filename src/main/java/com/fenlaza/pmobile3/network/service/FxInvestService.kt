/*
 * Declares the Retrofit endpoints under the NFX path for FX conversion orders, account and counter
 * lookups, and watchlist edits. The order-related calls return Call, so the caller chooses when to
 * execute them. The watchlist calls return Flow, which Retrofit can only build through a call
 * adapter registered on its instance. Most methods fill osVersion and language from config
 * constants unless the caller overrides them.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.SearchCounter
import com.fenlaza.pmobile3.model.responseapimodel.TopCounterFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoAccountFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateCounterFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FxInvestService {
    @GET("NFX/account")
    fun getTradeInfoAccountFxInvest(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ) : Call<TradeInfoAccountFxInvestModel>

    @GET("NFX/conversion/tradeinfo")
    fun getTradeInfoCounterFxInvest(
        @Query("counterID") counterID: String,
        @Query("currency") currency: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ) : Call<TradeInfoFxInvestModel>

    /**
     * The PIN travels in a header and the order in eight form fields. The defaulted osVersion and
     * language come before the required action field, so Kotlin callers must name the form
     * arguments to skip those defaults.
     */
    @FormUrlEncoded
    @POST("NFX/conversion/validate")
    fun getValidateFxInvestInvest(
        @Header("encryptedPIN") encryptedPIN: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE,
        @Field("action") action: Int,
        @Field("orderType") orderType: Int,
        @Field("price") price: Double,
        @Field("fromCurrency") fromCurrency: String,
        @Field("fromAmount") fromAmount: Double,
        @Field("toCurrency") toCurrency: String,
        @Field("toAmount") toAmount: Double,
        @Field("symbol") symbol: String
    ) : Call<ValidateOrderFX>

    /**
     * This call carries the same eight form fields as the validate call and adds only the
     * authToken header. Doubles are written with Kotlin's toString, so 1500.0 is sent as "1500.0"
     * and 12345678.0 as "1.2345678E7".
     */
    @FormUrlEncoded
    @POST("NFX/conversion")
    fun submitFxInvestInvest(
        @Header("authToken") authToken: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE,
        @Field("action") action: Int,
        @Field("orderType") orderType: Int,
        @Field("price") price: Double,
        @Field("fromCurrency") fromCurrency: String,
        @Field("fromAmount") fromAmount: Double,
        @Field("toCurrency") toCurrency: String,
        @Field("toAmount") toAmount: Double,
        @Field("symbol") symbol: String
    ) : Call<ValidateOrderFX>

    /**
     * The required currency parameter follows two defaulted ones, so callers pass it by name, as
     * in validateLedgerCounterFxInvest(currency = code).
     */
    @GET("NFX/conversion/validateledger")
    fun validateLedgerCounterFxInvest(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("currency") currency: String
    ): Call<ValidateCounterFxInvestModel>

    /**
     * count is sent as 20 unless the caller passes another value.
     */
    @GET("NFX/contract/search")
    fun searchWatchlistDetailByID(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("keyword") keyword: String = "",
        @Query("count") count: Int = 20
    ): Call<SearchCounter>


    /**
     * The osVersion default here is OS_VERSION_PHASE1, not OS_VERSION_PHASE0_EX. The ID fills the
     * path, so 7 requests NFX/watchlist/7.
     */
    @GET("NFX/watchlist/{watchListID}")
    fun getWatchlistDetailByID(
        @Path("watchListID") watchListID: Int,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<WatchlistFxInvestModel>

    /**
     * Retrofit binds the path by the annotation name watchlistId, not by the Kotlin name.
     * counterIDs is a single string here, and osVersion and language go in the form body instead
     * of the query.
     */
    @FormUrlEncoded
    @POST("NFX/watchlist/add/{watchlistId}")
    fun addCounterToWatchList(
        @Path("watchlistId") watchListID: Int,
        @Field("counterIDs") counterID: String,
        @Field("symbol") symbol: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<WatchlistFxInvestModel>

    /**
     * The whole new order arrives as one counterIDs string, so the caller must join the IDs before
     * calling.
     */
    @FormUrlEncoded
    @POST("NFX/watchlist/sort/{watchlistId}")
    fun sortCountersInWatchListFxInvest(
        @Path("watchlistId") watchlistId: Int,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterIDs") counterIDs: String
    ):Flow<WatchlistFxInvestModel>

    /**
     * Unlike the other watchlist edits, rename defaults osVersion to OS_VERSION_PHASE0_EX.
     */
    @FormUrlEncoded
    @POST("NFX/watchlist/rename/{watchlistId}")
    fun renameWatchListFxInvest(
        @Path("watchlistId") watchlistId: Int,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
        @Field("watchlistName") watchlistName: String
    ): Flow<WatchlistFxInvestModel>

    /**
     * A List field is sent as one repeated form entry per element, so listOf("A", "B") encodes as
     * counterIDs=A&counterIDs=B, and an empty list adds no counterIDs entry. Both watchlist IDs
     * travel in the body because the URL has no path segment.
     */
    @FormUrlEncoded
    @POST("NFX/watchlist/move")
    fun moveCountersToWatchListFxInvest(
        @Field("fromWatchlistID") fromWatchlistID: Int,
        @Field("toWatchlistID") toWatchlistID: Int,
        @Field("counterIDs") counterIDs: List<String>,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,

    ): Flow<WatchlistFxInvestModel>

    /**
     * counterIDs uses the same repeated-entry encoding as the move call, while the source
     * watchlist comes from the path.
     */
    @FormUrlEncoded
    @POST("NFX/watchlist/remove/{watchlistId}")
    fun removeCounterFromWatchListFxInvest(
        @Path("watchlistId") watchlistId: Int,
        @Field("counterIDs") counterIDs: List<String>,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Flow<WatchlistFxInvestModel>

    /**
     * counterIDs is one query value, so the caller joins several IDs into a single string.
     */
    @GET("NFX/contract")
    fun getTopCounterFxInvest(
        @Query("counterIDs") countId: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ) : Call<TopCounterFxInvestModel>
}
