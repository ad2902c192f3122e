/*
 * Declares Retrofit endpoints for stock market data: index counters, top counters per market and
 * exchange, the exchange list, and PoemsSquare data. The first three return a Call that the caller
 * must execute or enqueue. language and osVersion default to config values when they are omitted.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.model.MarketItemModel
import com.fenlaza.pmobile3.model.MarketTopModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsSquareModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarketStockService {
    @GET("st/counter/indices")
    fun getListStock(
        @Query("market") market: String, @Query("exchange") exchange: String,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<MarketTopModel>

    /**
     * top defaults to 30 rows when the caller does not pass it, while type has no default and must
     * always be given.
     */
    @GET("st/counter/top")
    fun getMarketTop(
        @Query("market") market: String, @Query("exchange") exchange: String,
        @Query("type") type: Int, @Query("top") top: Int = 30,
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<MarketTopModel>

    @GET("st/counter/exchange")
    fun getMarkets(
        @Query("language") language: Int = com.fenlaza.pmobile3.config.LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<MarketItemModel>

    /**
     * Unlike the other methods here it returns a Flow. theme falls back to ThemeApp.Dark.value
     * when omitted.
     */
    @GET("st/trade/poemssquare")
    fun getPoemsSquare(
        @Query("theme") theme: Int = ThemeApp.Dark.value,
        @QueryMap request: HashMap<String, Any>
    ): Flow<PoemsSquareModel>
}
