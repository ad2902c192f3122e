/*
 * Declares the Retrofit endpoints that fetch stock analysis data for one counter (segment
 * breakdown, business and financial summaries, disclaimer, analyst estimate and general stock
 * information), plus a glossary request. Every method sends osVersion and language as query
 * parameters, filled from config constants unless the caller overrides them. The two methods that
 * default osVersion to OS_VERSION_PHASE1 return a Flow. The rest default to OS_VERSION_PHASE0_EX
 * and return a Retrofit Call, which sends nothing until it is executed or enqueued.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BusinessAndGeographicResponse
import com.fenlaza.pmobile3.model.responseapimodel.BusinessSummaryModel
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryModel
import com.fenlaza.pmobile3.model.responseapimodel.MessageTooltipStockInfoResponse
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalystDisclaimerResponse
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalystEstimateModel
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalyticsModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StockAnalyticService {
    /**
     * counterId comes after two defaulted parameters, so a caller that keeps the defaults must
     * pass it by name, for example getBusinessAndGeographicSegment(counterId = id).
     */
    @GET("stockanalytics/segments")
    fun getBusinessAndGeographicSegment(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                        @Query("language") language: Int = LANGUAGE,
                                        @Query("counterID") counterId: String
    ): Flow<BusinessAndGeographicResponse>

    /**
     * Each Call returned here and by the following Call-based methods runs once; clone it to
     * repeat the same request.
     */
    @GET("stockanalytics/businesssummary")
    fun getBusinessSummary(@Query("counterID") counterID: String,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("language") language: Int = LANGUAGE): Call<BusinessSummaryModel>

    @GET("stockanalytics/financialsummary")
    fun getFinancialSummary(@Query("counterID") counterID: String,
                            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                            @Query("language") language: Int = LANGUAGE): Call<FinancialSummaryModel>

    @GET("stockanalytics/disclaimer")
    fun getStockAnalystDisclaimer(@Query("counterID") counterID: String,
                            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                            @Query("language") language: Int = LANGUAGE): Call<StockAnalystDisclaimerResponse>

    @GET("stockanalytics/analystestimate")
    fun getStockAnalystEstimate(@Query("counterID") counterID: String,
                            @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                            @Query("language") language: Int = LANGUAGE): Call<StockAnalystEstimateModel>

    @GET("stockanalytics/stockinfo")
    fun getStockAnalyticsInformation(@Query("counterID") counterID: String,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("language") language: Int = LANGUAGE): Call<StockAnalyticsModel>

    /**
     * The request carries no counterID. Retrofit can return a Flow here only if the Retrofit
     * instance that creates this service has a call adapter factory for Flow registered.
     */
    @GET("stockanalytics/glossary")
    fun getStockGlossaryInfo(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                            @Query("language") language: Int = LANGUAGE): Flow<MessageTooltipStockInfoResponse>


}
