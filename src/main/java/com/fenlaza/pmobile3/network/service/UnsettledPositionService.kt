/*
 * Declares the Retrofit endpoints for outstanding positions across stocks and bonds: position
 * lists, per-contract detail, contra fees and indicators. Most methods take osVersion and language
 * as defaulted query parameters. Three methods send the trading account in the tradingAcct header
 * instead of the query. The two detail methods have no fixed path and take their endpoint through
 * @Url, so the caller chooses which detail endpoint is hit. All methods return a Retrofit Call.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.ContraFeeKey
import com.fenlaza.pmobile3.constant.OutStandingContracts
import com.fenlaza.pmobile3.constant.OutStandingSortType
import com.fenlaza.pmobile3.model.responseapimodel.ContraFeeData
import com.fenlaza.pmobile3.model.responseapimodel.IndicatorResponse
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionModel
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface UnsettledPositionService {

    /**
     * Shares its path with getSortUnsettledPosition. This variant sends product and language but
     * no sort or contract-type parameter.
     */
    @GET("st/osposition/bytradecurrency")
    fun getUnsettledPosition(@Header("tradingAcct") tradingAcct: String, @Query("product") product: String,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Call<UnsettledModel>

    /**
     * Returns the same OutstandingPositionModel as getOutstandingPositionData but calls a
     * different path (global rather than st/portfolio), so one model class parses both responses.
     */
    @GET("global/osposition")
    fun getOutstandingPosition(@Query("product") product: String,
                                                      @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE): Call<OutstandingPositionModel>

    /**
     * The url argument replaces the missing annotation path. A relative value is resolved against
     * the base URL, and the query parameters, including contractNo, are appended to it. contractNo
     * has no default and follows defaulted parameters, so callers must name it.
     */
    @GET
    fun getOutstandingPositionBondsDetail(@Url url: String,
                                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE,
                                          @Query("contractNo")contractNo:String): Call<OutstandingPositionDetailModel>

    /**
     * accountType and id have no defaults but come after osVersion and language, so a caller
     * keeping those defaults must pass them by name. tradingAcct goes in a header, not the query.
     */
    @GET
    fun getOutstandingPositionDetail(@Header("tradingAcct") tradingAcct: String,
                                     @Url url:String,
                                     @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                                                            @Query("language") language: Int = LANGUAGE,
                                                            @Query("accountType") accountType: String,
                                                            @Query("id") id:String): Call<OutstandingPositionDetailModel>

    @GET("st/portfolio/outstandingpositions")
    fun getOutstandingPositionData(@Query("product") product: String,
                                        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE): Call<OutstandingPositionModel>

    /**
     * settlementCurrency is required. contraFeeKey falls back to ContraFeeKey.CUSTODY_FEE.value,
     * so a caller wanting another fee must pass that key explicitly.
     */
    @GET("st/osposition/contrafee")
    fun getContraFee(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("settlementCurrency") settlementCurrency: String,
        @Query("contraFeeKey") contraFeeKey: String = ContraFeeKey.CUSTODY_FEE.value
    ): Call<ContraFeeData>

    /**
     * Takes no account, product or contract argument, unlike the stock bytradecurrency request.
     */
    @GET("bo/osposition")
    fun getUnsettledPositionBonds(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<UnsettledModel>

    @GET("st/osposition/indicators")
    fun getIndicators(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<IndicatorResponse>

    /**
     * Sorted variant of the bytradecurrency request. It defaults sorts to
     * OutStandingSortType.DUE_DATE.value and osContractType to OutStandingContracts.ALL.value, and
     * it sends no language parameter.
     */
    @GET("st/osposition/bytradecurrency")
    fun getSortUnsettledPosition(@Header("tradingAcct") tradingAcct: String,
                                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Query("sorts") sorts: Int = OutStandingSortType.DUE_DATE.value,
                                 @Query("osContractType") osContractType: String = OutStandingContracts.ALL.value): Call<UnsettledModel>
}
