/*
 * Declares the Retrofit chart endpoints: a form-encoded POST that requests a token for a counter
 * and a GET for that counter's chart preauth. Callers normally pass only counterID, and each
 * method returns a Call that has not run yet.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.ChartPhillipModel
import com.fenlaza.pmobile3.model.GenerateTokenModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChartService {
    /**
     * counterID, osVersion and chartCode go in the form body, but language goes in the URL query.
     * osVersion defaults to OS_VERSION_PHASE1, not the PHASE0_EX value that the preauth call uses.
     */
    @FormUrlEncoded
    @POST("global/chart/generatetoken")
    fun generateToken(@Field("counterID") counterID: String,
                      @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
                      @Field("chartCode") chartCode: String = "01",
                      @Query("language") language: Int = LANGUAGE
    ): Call<GenerateTokenModel>

    @GET("global/chart/phillipchartpreauth")
    fun getPhillipChartPreauth(@Query("counterID") counterID: String,
                               @Query("language") language: Int = LANGUAGE,
                               @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<ChartPhillipModel>
}
