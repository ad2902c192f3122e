/*
 * Declares the Retrofit endpoints for the UT counter screens. One fetches ranked counters filtered
 * by account type, rank option, rank type and asset. The other fetches the asset list for an
 * account type. Language and OS version default to config constants, and each method returns a
 * Call that the caller must execute or enqueue.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.model.MarketUtTabModel
import com.fenlaza.pmobile3.model.MarketUtTopModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketUtService {

    /**
     * top is sent as a string query value and defaults to "30", so callers get that many rows
     * unless they pass another count.
     */
    @GET("ut/counter/top")
    fun getUtMarketCounter(@Query("language") language: Int = LANGUAGE,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("accountType") accountType: String,
                           @Query("rankOption") rankOption: String,
                           @Query("rankType") rankType: String,
                           @Query("top") top: String = "30",
                           @Query("assets") assets: String): Call<MarketUtTopModel>

    @GET("ut/counter/assets")
    fun getUtTab(@Query("language") language: Int = LANGUAGE,
                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                 @Query("accountType") accountType: String): Call<MarketUtTabModel>
}
