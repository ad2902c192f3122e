/*
 * Declares the Retrofit endpoints under "smart/smartportfolio" for a portfolio flow: questions,
 * goals, portfolio types and messages; a preview built from chosen answers; saving a plan; and
 * reading client info, account lists, assets under management, holdings by asset category or
 * currency, and transaction history. Every method returns a Flow. Calls either take a caller-built
 * HashMap of parameters or pass osVersion and language explicitly, defaulting to OS_VERSION_PHASE1
 * and LANGUAGE. getClientInfo needs no identifier and returns a ClientRefNoModel, while most
 * holdings and AUM calls require a clientRefNo. Some calls also carry an accountNo HTTP header.
 */
package com.fenlaza.pmobile3.network.service.phase2

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.RoboPspTypeId
import com.fenlaza.pmobile3.model.AUMResponse
import com.fenlaza.pmobile3.model.AccountRoboDetailModel
import com.fenlaza.pmobile3.model.ClientRefNoModel
import com.fenlaza.pmobile3.model.GroupAssetResponse
import com.fenlaza.pmobile3.model.HoldingResponse
import com.fenlaza.pmobile3.model.InfoURLResponse
import com.fenlaza.pmobile3.model.ListAccountRoboModel
import com.fenlaza.pmobile3.model.QuestionAndAnswerResponse
import com.fenlaza.pmobile3.model.SavePlanResponse
import com.fenlaza.pmobile3.model.SmartPortfolioGoalResponse
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewResponse
import com.fenlaza.pmobile3.model.robo.CioMessageResponse
import com.fenlaza.pmobile3.model.robo.PortfolioPSPTypeResponse
import com.fenlaza.pmobile3.model.robo.TransactionHistoryRoboResponse
import com.fenlaza.pmobile3.model.robo.USEquityFlagModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RoboService {

    /**
     * answerIDs is sent as one string field. Because it follows the defaulted osVersion, it must
     * be passed by name to keep that default. pspTypeId defaults to the value of
     * RoboPspTypeId.GENERAL_INVESTING.
     */
    @FormUrlEncoded
    @POST("smart/smartportfolio/preview")
    fun generateSmartPortFolioPreview(@Field("osVersion") osVersion: String = OS_VERSION_PHASE1, @Field("answerIDs") answerIDs: String, @Field("pspTypeId") pspTypeId:Int = RoboPspTypeId.GENERAL_INVESTING.value): Flow<SmartPortfolioPreviewResponse>

    /**
     * The four fixed query parameters are added before the map's entries, in declaration order, so
     * a map key that repeats one of them, such as "trcode", would send that parameter twice.
     */
    @GET("smart/smartportfolio/myinfo/url")
    fun getInfoURL(@Query("PhillipID") phillipID: String, @Query("accType") accType: String,@Query("pspTxnID") pspTxnID: Int,@Query("trcode") trcode: String,@QueryMap request: HashMap<String, Any>): Flow<InfoURLResponse>

    /**
     * All plan data comes from the map, so the caller must supply every field the server expects.
     * Retrofit throws on a null key or value in it.
     */
    @FormUrlEncoded
    @POST("smart/smartportfolio/savemyplan")
    fun saveSmartPortfolioPlan(@FieldMap request: HashMap<String, Any>): Flow<SavePlanResponse>

    @GET("smart/smartportfolio/holding/smartportfoliolist")
    fun getAccountDetailsByNricPassport(@Query("clientRefNo") clientRefNo: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<ListAccountRoboModel>

    @GET("smart/smartportfolio/holdings/clientinfo")
    fun getClientInfo(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<ClientRefNoModel>

    /**
     * accountNo is sent as an HTTP header rather than a query parameter, so it never appears in
     * the URL. clientRefNo and serviceType travel as query parameters.
     */
    @GET("smart/smartportfolio/holding/accounts/meta")
    fun getAumForSpecificAccount(@Header("accountNo") accountNo: String, @Query("clientRefNo") clientRefNo: String, @Query("serviceType") serviceType: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<AccountRoboDetailModel>

    /**
     * aumBased is a free-form String passed through unchanged. This call sends no accountNo
     * header, unlike the per-account meta call.
     */
    @GET("smart/smartportfolio/holdings/accounts/currencies")
    fun getAumForSpecificAccountBreakdownByCurrency(@Query("clientRefNo") clientRefNo: String, @Query("serviceType") serviceType: String, @Query("aumBased") aumBased: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<AUMResponse>

    @GET("smart/smartportfolio/holdings/assetcategory")
    fun getHoldingByAssetCategory(@Header("accountNo") accountNo: String, @Query("clientRefNo") clientRefNo: String, @Query("assetCategory") assetCategory: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<HoldingResponse>

    /**
     * accountNo comes last, after two defaulted parameters, so a caller keeping the defaults must
     * name it, for example getHoldingByGroupAssetCategory(ref, type, accountNo = acc).
     */
    @GET("smart/smartportfolio/holdings/accounts/assetcategories")
    fun getHoldingByGroupAssetCategory(@Query("clientRefNo") clientRefNo: String, @Query("serviceType") serviceType: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE, @Header("accountNo") accountNo: String): Flow<GroupAssetResponse>

    /**
     * Unlike the asset-category lookup, this call sends no accountNo header, only clientRefNo and
     * currency.
     */
    @GET("smart/smartportfolio/holdings/currency")
    fun getHoldingByCurrency(@Query("clientRefNo") clientRefNo: String, @Query("currency") currency: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE): Flow<HoldingResponse>

    /**
     * Every filter, including any paging keys, comes from the caller's map; the interface fixes
     * none of them.
     */
    @GET("smart/smartportfolio/transactionhistory")
    fun getTransactionHistoryRobo(@QueryMap request: HashMap<String, Any>): Flow<TransactionHistoryRoboResponse>

    @GET("smart/smartportfolio/goals")
    fun getGoalTypeSmartPortfolio(@QueryMap request: HashMap<String, Any>): Flow<SmartPortfolioGoalResponse>

    @GET("smart/smartportfolio/usequityenable")
    fun getFlagEnableUSEquity(@Query("clientRefNo") clientRefNo: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                              @Query("language") language: Int = LANGUAGE): Flow<USEquityFlagModel>

    /**
     * This call and getCioMessages send only osVersion and no language parameter, unlike the other
     * calls with explicit defaults.
     */
    @GET("smart/smartportfolio/psptypes")
    fun getPortfolioPSPTypes(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Flow<PortfolioPSPTypeResponse>

    @GET("smart/smartportfolio/questions")
    fun getQuestionAndAnswer(@QueryMap request: HashMap<String, Any>): Flow<QuestionAndAnswerResponse>

    @GET("smart/smartportfolio/ciomessages")
    fun getCioMessages(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1): Flow<CioMessageResponse>
}
