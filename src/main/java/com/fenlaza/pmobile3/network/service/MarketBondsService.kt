/*
 * Declares one Retrofit endpoint for the top bond counters. It returns a plain Call, so the caller
 * must execute or enqueue it to send the request.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.model.MarketBondsResponseModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarketBondsService {
    @GET("bo/counter/top")
    fun getCounterTopBond(
        @Query("top") top: Int,
        @Query("type") type: Int,
        @QueryMap request: HashMap<String, Any>
    ): Call<MarketBondsResponseModel>
}
