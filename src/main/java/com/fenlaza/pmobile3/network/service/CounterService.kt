/*
 * Declares the Retrofit endpoints for looking up market counters and for reading their trade data,
 * market depth, time and sales, and their bond, fund, futures, FX and CFD details, plus bond
 * articles. Each method maps its arguments onto query parameters, headers or path segments of a
 * GET request. The relative path is resolved against the Retrofit base URL, and the response body
 * is converted into the named model. Most methods default osVersion and language to shared config
 * constants, so callers usually pass only identifiers. Call returns are requests that run only
 * when executed or enqueued, while Flow returns depend on a call adapter registered on the
 * Retrofit instance.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.ArticlesBondsDetailModel
import com.fenlaza.pmobile3.model.ArticlesBondsListModel
import com.fenlaza.pmobile3.model.CounterInfoFundModel
import com.fenlaza.pmobile3.model.DetailBondModel
import com.fenlaza.pmobile3.model.GeneralInfoBondModel
import com.fenlaza.pmobile3.model.NewIssueAdsResponse
import com.fenlaza.pmobile3.model.NewIssueDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.CounterDividendFundResponse
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.DetailFXModel
import com.fenlaza.pmobile3.model.responseapimodel.DetailFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.DocumentCounterUTFundModel
import com.fenlaza.pmobile3.model.responseapimodel.GeneralInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceModel
import com.fenlaza.pmobile3.model.responseapimodel.PricesOfCountersModel
import com.fenlaza.pmobile3.model.responseapimodel.RegularSavingPlanModel
import com.fenlaza.pmobile3.model.responseapimodel.RemarkDescModel
import com.fenlaza.pmobile3.model.responseapimodel.SearchCounter
import com.fenlaza.pmobile3.model.responseapimodel.StockCounterMarketDepthModel
import com.fenlaza.pmobile3.model.responseapimodel.StockTimeSalesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from the annotations. Kotlin default values are
 * filled in on the caller's side before the proxied method runs, so every non-null parameter,
 * defaulted or not, ends up on the request.
 */
interface CounterService {
    /**
     * Searches counters by keyword, with optional market and exchange filters and a result cap of
     * 50 by default. Parameters left at their empty-string defaults are still sent, with an empty
     * value.
     */
    @GET("global/counter/search")
    fun searchCounter(@Query("language") language: Int = LANGUAGE,
                      @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                      @Query("productFlag") productFlag: Int = 383,
                      @Query("module") module : Int = 0,
                      @Query("keyword") keyword: String = "",
                      @Query("market") market: String = "",
                      @Query("exchange") exchange: String = "",
                      @Query("count") count: Int = 50): Call<SearchCounter>

    /**
     * Takes a single required counter ID. The same shape of counterID plus defaulted osVersion and
     * language recurs in most st and ut endpoints below.
     */
    @GET("st/counter/tradesummary")
    fun getCounterTradeSummary(@Query("counterID") counterID: String,
                                @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                @Query("language") language: Int = LANGUAGE): Call<TradeSummaryModel>

    /**
     * Unlike the other endpoints, the trading account and type travel as HTTP headers rather than
     * query parameters, so they never appear in the URL.
     */
    @GET("global/counter/remarkdesc")
    fun getRemarkDescList(@Header("tradingAcct") tradingAcct: String,
                          @Header("type") type: String = "",
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE): Call<RemarkDescModel>

    @GET("st/counter/marketdepth")
    fun getStockCounterMarketDepth(@Query("counterID") counterID: String,
                                   @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                   @Query("language") language: Int = LANGUAGE): Call<StockCounterMarketDepthModel>
    /**
     * The results are paged, and the defaults request the first page of 100 rows. Later pages need
     * an explicit page number, and a different size changes which rows each page covers.
     */
    @GET("st/counter/intradaytimesales")
    fun getStockIntraDayTimeSales(@Query("counterID") counterID: String,
                                  @Query("size") size: Int = 100,
                                  @Query("page") page: Int = 1,
                                  @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                  @Query("language") language: Int = LANGUAGE): Call<StockTimeSalesModel>

    /**
     * Both bond calls take a required priceMode before the counter ID, so positional callers must
     * keep that order. They hit different paths and parse into different models.
     */
    @GET("bo/counterinfo")
    fun getCounterDetailBond(@Query("priceMode") priceMode : Int,
                             @Query("counterID") counterID: String,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Query("language") language: Int = LANGUAGE): Call<DetailBondModel>

    @GET("bo/counter/bocounterinfo")
    fun getGeneralInfoBond(@Query("priceMode") priceMode : Int,
                             @Query("counterID") counterID: String,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Query("language") language: Int = LANGUAGE): Call<GeneralInfoBondModel>

    /**
     * Takes no identifiers, only the shared defaults, so every call asks for the same listing.
     */
    @GET("bo/counter/newissue/ads")
    fun getNewIssueAds(@Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Query("language") language: Int = LANGUAGE): Call<NewIssueAdsResponse>

    /**
     * The issue code is inserted as a path segment, and because encoded is not set, Retrofit
     * URL-encodes it first.
     */
    @GET("bo/counter/newissue/{newIssueCode}")
    fun getNewIssueDetail(@Path("newIssueCode") newIssueCode : String,
                       @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                       @Query("language") language: Int = LANGUAGE): Call<NewIssueDetailResponse>

    @GET("ut/counter/generalinfo")
    fun getGeneralInfoFund(@Query("counterID") counterID: String,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<GeneralInfoModel>

    @GET("ut/counter/performance")
    fun getPerformanceFunds(@Query("counterID") counterID: String,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<PerformanceModel>

    @GET("ut/counter/dividend")
    fun getCounterDividend(@Query("counterID") counterID: String,
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE): Call<CounterDividendFundResponse>

    @GET("ut/counter/rsp")
    fun getRegularSavingFlanFund(@Query("counterID") counterID: String,
                                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Query("language") language: Int = LANGUAGE): Call<RegularSavingPlanModel>

    /**
     * The Kotlin names differ from the wire names: counterID is sent as counterIDs and priceMode
     * as price. The FX and mini FX calls below use the same mapping.
     */
    @GET("FT/contract")
    fun getDetailFutures(@Query("counterIDs") counterID: String,
                                 @Query("price") priceMode: Int,
                                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Query("language") language: Int = LANGUAGE): Call<DetailFuturesModel>

    @GET("FX/contract")
    fun getDetailCounterFX(@Query("counterIDs") counterID: String,
                           @Query("price") priceMode: Int,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<DetailFXModel>

    /**
     * Takes the same parameters and returns the same response model as getDetailCounterFX, and
     * only the path segment differs. Both therefore share one parsing path.
     */
    @GET("FXMN/contract")
    fun getDetailCounterMiniFX(@Query("counterIDs") counterID: String,
                           @Query("price") priceMode: Int,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<DetailFXModel>

    /**
     * Shares the ut/counter/info endpoint with getCounterInfoFundCounter. The same response is
     * read into CounterInfoFundModel here and into CounterInformationModel there, so each caller
     * picks the model whose fields it needs.
     */
    @GET("ut/counter/info")
    fun getCounterInfoFund(@Query("counterID") counterID: String,
                          @Query("priceMode") priceMode: Int,
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE): Call<CounterInfoFundModel>

    @GET("ut/counter/documents")
    fun getCounterDocumentFund(@Query("counterID") counterID: String,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<DocumentCounterUTFundModel>

    /**
     * A list query repeats the parameter once per element, and size defaults to the list length.
     * For example, listOf("A","B","C") sends counterIDs=A, counterIDs=B, counterIDs=C and size=3,
     * while an empty list sends no counterIDs at all and size=0.
     */
    @GET("global/counter/pricelist")
    fun getPriceOfCounters(@Query("counterIDs") counterIDs: List<String>,
                          @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                          @Query("language") language: Int = LANGUAGE,
                          @Query("size") size: Int = counterIDs.size): Flow<PricesOfCountersModel>

    /**
     * Returns a Flow rather than a Call, like the price-list and article-list methods. Its result
     * is consumed through the registered Flow adapter instead of being executed directly.
     */
    @GET("bo/article/{articleId}")
    fun getArticlesBondsDetail(@Path("articleId") articleId: String,
                              @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                              @Query("language") language: Int = LANGUAGE): Flow<ArticlesBondsDetailModel>

    /**
     * Page number and page size have no defaults, so the caller owns the paging state and must
     * supply both on every request.
     */
    @GET("bo/article")
    fun getArticlesBondsList(@Query("secCode") secCode: String,
                             @Query("pageNumber") pageNumber: Int,
                             @Query("pageSize") pageSize: Int,
                             @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                             @Query("language") language: Int = LANGUAGE): Flow<ArticlesBondsListModel>

    /**
     * Sends the same query set to the same path as getCounterInfoFund but deserializes into
     * CounterInformationModel. This matches the return type of the two generic information calls
     * that follow.
     */
    @GET("ut/counter/info")
    fun getCounterInfoFundCounter(@Query("counterID") counterID: String,
                           @Query("priceMode") priceMode: Int,
                           @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                           @Query("language") language: Int = LANGUAGE): Call<CounterInformationModel>

    /**
     * The path segment after "global/counter/" is passed already encoded.
     */
    @GET("global/counter/{path}")
    fun getCounterInformation(@Path("path", encoded = true) path: String,
                              @Query("counterID") counterID: String,
                              @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                              @Query("language") language: Int = LANGUAGE,
                              @Query("priceMode") priceMode: Int): Call<CounterInformationModel>

    /**
     * Takes the same query set and returns the same model as getCounterInformation, but uses a
     * fixed cfd path. Because priceMode has no default and follows the defaulted parameters,
     * callers that keep those defaults must pass priceMode by name.
     */
    @GET("cfd/counter/info")
    fun getCounterInformationCFD(@Query("counterID") counterID: String,
                                 @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
                                 @Query("language") language: Int = LANGUAGE,
                                 @Query("priceMode") priceMode: Int): Call<CounterInformationModel>
}
