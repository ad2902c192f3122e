/*
 * Declares a Retrofit interface in which each method describes one HTTP request to a backend,
 * covering stock, savings plan, unit trust, CFD, futures, FX, bond and order-history endpoints.
 * Retrofit builds every request from annotations at runtime: the verb annotation fixes the
 * relative path, and the @Query, @Path, @Header, @Field, @FieldMap and @Url parameters fill in the
 * URL, headers and form body in declaration order. The return type decides how the caller drives
 * the request, either through a single-use Call or through a Flow that runs when collected. Most
 * methods end with osVersion and language parameters whose defaults come from config constants, so
 * Kotlin callers usually leave them out. Many endpoints come as validate and submit pairs with
 * matching fields, where the validate side carries an encryptedPIN header and the submit side an
 * authToken header, sometimes alongside the PIN.
 */
package com.fenlaza.pmobile3.network.service

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.ThemeMt5Cfd
import com.fenlaza.pmobile3.constant.TypeMt5Cfd
import com.fenlaza.pmobile3.model.AccountDetailsTypeThreeModel
import com.fenlaza.pmobile3.model.AccountEquityModel
import com.fenlaza.pmobile3.model.CFDNoteResponse
import com.fenlaza.pmobile3.model.CounterFundModel
import com.fenlaza.pmobile3.model.HistoryTypeInvestModel
import com.fenlaza.pmobile3.model.LimitBalanceModel
import com.fenlaza.pmobile3.model.LimitOrderCFDModel
import com.fenlaza.pmobile3.model.OptionModel
import com.fenlaza.pmobile3.model.OptionsStatusModel
import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import com.fenlaza.pmobile3.model.ResultUpdateBasketModel
import com.fenlaza.pmobile3.model.SalesChargeModel
import com.fenlaza.pmobile3.model.SubmitModel
import com.fenlaza.pmobile3.model.SubscriptionOrderDetailBondsModel
import com.fenlaza.pmobile3.model.SubscriptionOrderListModel
import com.fenlaza.pmobile3.model.SyntheticGuideContent
import com.fenlaza.pmobile3.model.TradeBondCalculateModel
import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import com.fenlaza.pmobile3.model.TradeCFDLimitBalanceModel
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.TradeNewIssueCalculateModel
import com.fenlaza.pmobile3.model.TradeSettingModel
import com.fenlaza.pmobile3.model.TradeTicketBondInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketNewIssueInfoModel
import com.fenlaza.pmobile3.model.TransactionHistoryInvestModel
import com.fenlaza.pmobile3.model.ValidateOrderModel
import com.fenlaza.pmobile3.model.WithdrawalStockModel
import com.fenlaza.pmobile3.model.WithdrawalSubmitModel
import com.fenlaza.pmobile3.model.WithdrawalforminfoCFDModel
import com.fenlaza.pmobile3.model.WithdrawalforminfoModel
import com.fenlaza.pmobile3.model.b2b.ModuleConfigModel
import com.fenlaza.pmobile3.model.profileModel.DisclaimerModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailDateModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailUnitTrustModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountFutures
import com.fenlaza.pmobile3.model.responseapimodel.AcctManagementModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbpModel
import com.fenlaza.pmobile3.model.responseapimodel.DisclaimerContentModel
import com.fenlaza.pmobile3.model.responseapimodel.DocumentModel
import com.fenlaza.pmobile3.model.responseapimodel.FTTradeValidataResponse
import com.fenlaza.pmobile3.model.responseapimodel.ForeignHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.FutureFXNoteResponse
import com.fenlaza.pmobile3.model.responseapimodel.LedgerDetailsModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.model.responseapimodel.MeCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.Mt5CfdResponse
import com.fenlaza.pmobile3.model.responseapimodel.OnLineWithDrawConditionResponse
import com.fenlaza.pmobile3.model.responseapimodel.OrderDateModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderDetailSubmitResponse
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderSyntheticResponse
import com.fenlaza.pmobile3.model.responseapimodel.PositionCFDDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.model.responseapimodel.ReactivateValidateRSPModel
import com.fenlaza.pmobile3.model.responseapimodel.RealizedPLModel
import com.fenlaza.pmobile3.model.responseapimodel.RspInstructionModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpTransactionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeAccountDetailFeatureFxModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeAccountDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeBasketOrderModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeCashEquityBalanceModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionCFDModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionIntradayBOResponse
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionSummaryModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTransactionInformationUT
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.TrailerFeeModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusCFDModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusUTModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFeatureModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Parameter defaults are filled in by Kotlin at the call site before the Retrofit proxy runs, so
 * Java callers must pass every argument. Retrofit parses a method's annotations the first time
 * that method is invoked, not when the service is created, unless eager validation is turned on. A
 * bad annotation combination therefore surfaces only on first use. A Call can be executed or
 * enqueued once; use clone() to repeat the same request.
 */
interface TradeService {

    //Stock trading
    @GET("st/trade/info")
    fun getTradeInfo(@Query("counterID") counterID: String,
                     @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                     @Query("language")language:Int = LANGUAGE) : Call<TradeInfoModel>

    /**
     * The form body comes entirely from the request map. Each entry becomes key=value, with the
     * value's toString, in the map's iteration order, and Retrofit throws IllegalArgumentException
     * for a null key or value. osVersion and language are not added here, so they reach the server
     * only if the map holds them. This variant also sends the tradingAcct header.
     */
    @FormUrlEncoded
    @POST("st/trade/validate")
    fun validateOrder(@Header("tradingAcct") tradingAcct: String,
                       @Header("encryptedPIN") encryptedPIN: String,
                       @FieldMap request: HashMap<String, Any>) : Call<ValidateOrderModel>

    /**
     * Posts to the same path as validateOrder but lists every field explicitly and sends no
     * tradingAcct header. CharSequence and Double values are written through toString, so a
     * limitPrice of 1.5 goes as limitPrice=1.5. osVersion and language are appended as the last
     * two body fields.
     */
    @FormUrlEncoded
    @POST("st/trade/validate")
    fun validateOrderStopLimit(@Header("encryptedPIN") encryptedPIN: String,
                               @Field("counterID") counterID: String,
                               @Field("action") action: Int,
                               @Field("orderType") orderType: CharSequence,
                               @Field("limitPrice") limitPrice: Double,
                               @Field("triggerPrice") triggerPrice: Double,
                               @Field("quantity") quantity: String,
                               @Field("settlementCurrency") settlementCurrency: String,
                               @Field("payment") payment: Int,
                               @Field("triggerPriceType") triggerPriceType: Int,
                               @Field("validity") validity: Int,
                               @Field("usedForceKey") usedForceKey: Int,
                               @Field("openClose") openClose: String,
                               @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                               @Field("language") language: Int = LANGUAGE) : Call<ValidateOrderModel>

    /**
     * Takes the same field set as validateOrderStopLimit plus gtd, in the same order, but targets
     * the FX validate path. The reply is parsed into the same ValidateOrderModel as the stock
     * validate calls.
     */
    @FormUrlEncoded
    @POST("FX/trade/validate")
    fun validateFXOrder(@Header("encryptedPIN") encryptedPIN: String,
                        @Field("counterID") counterID: String,
                        @Field("action") action: Int,
                        @Field("orderType") orderType: CharSequence,
                        @Field("limitPrice") limitPrice: Double,
                        @Field("triggerPrice") triggerPrice: Double,
                        @Field("quantity") quantity: String,
                        @Field("settlementCurrency") settlementCurrency: String,
                        @Field("payment") payment: Int,
                        @Field("triggerPriceType") triggerPriceType: Int,
                        @Field("validity") validity: Int,
                        @Field("usedForceKey") usedForceKey: Int,
                        @Field("openClose") openClose: String,
                        @Field("gtd") gtd: String,
                        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                        @Field("language") language: Int = LANGUAGE) : Call<ValidateOrderModel>

    /**
     * This is the submit side of validateOrder on st/trade/submit. It replaces the encryptedPIN
     * header with authToken, keeps tradingAcct, and again takes the whole body from the map. A
     * caller reusing the validate map therefore resends the same order fields.
     */
    @FormUrlEncoded
    @POST("st/trade/submit")
    fun submitOrder(@Header("authToken") authToken:String,
                    @Header("tradingAcct") tradingAcct: String,
                    @FieldMap request: HashMap<String, Any>) : Call<SubmitModel>

    /**
     * Has no order-specific input; only the two defaulted query parameters are sent.
     */
    @GET("st/trade/settings")
    fun getTradeSetting(@Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                        @Query("language")language:Int = LANGUAGE) : Call<TradeSettingModel>

    /**
     * The account goes in the tradingAcct header, while counter, market and accountType go in the
     * query string. A call with counterID=A, market=B and accountType=C produces
     * st/trade/maxpurchasebalance?counterID=A&market=B&accountType=C&osVersion=…&language=….
     */
    @GET("st/trade/maxpurchasebalance")
    fun getMaxPurchaseBalance(@Header("tradingAcct")tradingAcct: String,
                              @Query("counterID")counterID:String,
                              @Query("market")market:String,
                              @Query("accountType")accountType:String,
                              @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language")language:Int = LANGUAGE) : Call<PurchaseBalanceModel>

    /**
     * accountType is a header placed after two defaulted query parameters. Kotlin callers must
     * therefore pass it by name, or pass all three positionally.
     */
    @GET("st/onlineforms/withdrawalforminfo")
    fun getWithdrawalforminfo(@Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language")language:Int = LANGUAGE,
                              @Header("accountType") accountType : String) : Call<WithdrawalforminfoModel>

    /**
     * Has the same parameters and response type as getWithdrawalforminfo and differs only by the
     * v1 path segment, so both replies go through the same model.
     */
    @GET("st/v1/onlineforms/withdrawalforminfo")
    fun getWithdrawalforminfoUSSO(@Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language")language:Int = LANGUAGE,
                              @Header("accountType") accountType : String) : Call<WithdrawalforminfoModel>

    /**
     * Every parameter is a non-null type, so every field appears in the body on every call.
     * Retrofit drops a form field only when its value is null. amount is a Double written through
     * toString. The reply type is WithdrawalStockModel, which validateWithDrawalCFD also uses.
     */
    @FormUrlEncoded
    @POST("st/onlineforms/withdrawal/validate")
    fun validateWithDrawal(@Header("encryptedPIN") encryptedPIN : String,
                           @Header("accountType") accountType : String,
                           @Field("withdrawalType") withdrawalType: String,
                           @Field("amount") amount: Double,
                           @Field("currency") currency: String,
                           @Field("processDate") processDate: String,
                           @Field("remarks") remarks: String,
                           @Field("ttAcctNo") ttAcctNo: String,
                           @Field("ttAcctName") ttAcctName: String,
                           @Field("ttBank") ttBank: String,
                           @Field("ttDetail") ttDetail: String,
                           @Field("ttBranch") ttBranch: String,
                           @Field("ttSwiftCd") ttSwiftCd: String,
                           @Field("ttInterBank") ttInterBank: String,
                           @Field("ttInterSwiftCd") ttInterSwiftCd: String,
                           @Field("taAcctNo") taAcctNo: String,
                           @Field("taSpelCd") taSpelCd: String,
                           @Field("taRemisierCd") taRemisierCd: String,
                           @Field("taDetails") taDetails: String,
                           @Field("dcBank") dcBank: String,
                           @Field("dcAcctNo") dcAcctNo: String,
                           @Field("rpCode") rpCode: String,
                           @Field("rpOthers") rpOthers: String,
                           @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                           @Field("language") language: Int = LANGUAGE
                           ) : Call<WithdrawalStockModel>

    /**
     * Mirrors validateWithDrawal field for field and in the same order. It swaps the encryptedPIN
     * header for authToken and parses the reply as WithdrawalSubmitModel.
     */
    @FormUrlEncoded
    @POST("st/onlineforms/withdrawal/submit")
    fun submitWithDrawal(@Header("authToken") authToken : String,
                         @Header("accountType") accountType : String,
                         @Field("withdrawalType") withdrawalType: String,
                         @Field("amount") amount: Double,
                         @Field("currency") currency: String,
                         @Field("processDate") processDate: String,
                         @Field("remarks") remarks: String,
                         @Field("ttAcctNo") ttAcctNo: String,
                         @Field("ttAcctName") ttAcctName: String,
                         @Field("ttBank") ttBank: String,
                         @Field("ttDetail") ttDetail: String,
                         @Field("ttBranch") ttBranch: String,
                         @Field("ttSwiftCd") ttSwiftCd: String,
                         @Field("ttInterBank") ttInterBank: String,
                         @Field("ttInterSwiftCd") ttInterSwiftCd: String,
                         @Field("taAcctNo") taAcctNo: String,
                         @Field("taSpelCd") taSpelCd: String,
                         @Field("taRemisierCd") taRemisierCd: String,
                         @Field("taDetails") taDetails: String,
                         @Field("dcBank") dcBank: String,
                         @Field("dcAcctNo") dcAcctNo: String,
                         @Field("rpCode") rpCode: String,
                         @Field("rpOthers") rpOthers: String,
                         @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
                         @Field("language") language: Int = LANGUAGE
                         ) : Call<WithdrawalSubmitModel>

    /**
     * flag is an Int written as decimal text into the query string; this interface gives it no
     * further meaning.
     */
    @GET("st/portfolio/profitandloss")
    fun getTradePosition(@Header("tradingAcct")tradingAcct:String,
                         @Query("flag")flag:Int,
                         @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                         @Query("language")language:Int = LANGUAGE) : Call<TradePositionModel>

    /**
     * The account is selected only by the tradingAcct header.
     */
    @GET("st/portfolio/cashbalance")
    fun getLiveBalance(@Header("tradingAcct")tradingAcct:String,
                       @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                       @Query("language")language:Int = LANGUAGE) : Call<LiveBalanceModel>

    /**
     * Sends no tradingAcct header and defaults osVersion to OS_VERSION_PHASE1 instead of the
     * OS_VERSION_PHASE0_EX default used by the neighbouring portfolio calls. month is passed
     * through as text.
     */
    @GET("st/portfolio/realizepl")
    fun getTradeRealizedPL(@Query("month")month:String,
                           @Query("osVersion")osVersion: String = OS_VERSION_PHASE1,
                           @Query("language")language:Int = LANGUAGE) : Call<RealizedPLModel>

    /**
     * pageSize defaults to 1000 and pageIndex to 0. A caller that supplies only currency, month
     * and accountType therefore sends pageSize=1000&pageIndex=0 after osVersion and language.
     */
    @GET("st/transactionhistory")
    fun getTradeTransactionHistory(@Query("currency")currency:String,
                                   @Query("month")month:String,
                                   @Query("accountType")accountType:String,
                                   @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                   @Query("language")language:Int = LANGUAGE,
                                   @Query("pageSize")pageSize:Int=1000,
                                   @Query("pageIndex")pageIndex:Int=0) : Call<TransactionHistoryCashPlusModel>

    /**
     * Has the same parameters and paging defaults as getTradeTransactionHistory and parses into
     * the same TransactionHistoryCashPlusModel, but under the bo prefix. Callers can feed both
     * results into one code path.
     */
    @GET("bo/transactionhistory")
    fun getTradeTransactionHistoryBonds(@Query("currency")currency:String,
                                   @Query("month")month:String,
                                   @Query("accountType")accountType:String,
                                   @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                   @Query("language")language:Int = LANGUAGE,
                                   @Query("pageSize")pageSize:Int=1000,
                                   @Query("pageIndex")pageIndex:Int=0) : Call<TransactionHistoryCashPlusModel>

    /**
     * Unlike the stock and bond history calls, this one has no paging parameters, and its reply
     * uses the CFD-specific model.
     */
    @GET("cfd/transactionhistory")
    fun getTradeTransactionHistoryCFD(@Query("currency")currency:String,
                                      @Query("month")month:String,
                                      @Query("accountType")accountType:String,
                                      @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                      @Query("language")language:Int = LANGUAGE) : Call<TransactionHistoryCashPlusCFDModel>

    /**
     * Selects the account by the tradingAcct header and sends only the default query values.
     */
    @GET("st/portfolio/accountdetails")
    fun getTradeAccountDetail(@Header("tradingAcct")tradingAcct:String,
                              @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language")language:Int = LANGUAGE) : Call<TradeAccountDetailModel>

    /**
     * Same inputs as getTradeAccountDetail, but it hits the accountdetailstype3 path and parses
     * into AccountDetailsTypeThreeModel.
     */
    @GET("st/portfolio/accountdetailstype3")
    fun getTradeAccountDetailThree(@Header("tradingAcct")tradingAcct:String,
                              @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                              @Query("language")language:Int = LANGUAGE) : Call<AccountDetailsTypeThreeModel>


    /**
     * Despite the Two suffix, this reads the clientledger path and returns LedgerDetailsModel. It
     * is keyed by the tradingAcct header like the other account-detail calls.
     */
    @GET("st/portfolio/clientledger")
    fun getTradeAccountDetailTwo(@Header("tradingAcct")tradingAcct:String,
                                   @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                   @Query("language")language:Int = LANGUAGE) : Call<LedgerDetailsModel>


    /**
     * Combines the tradingAcct header with an accountType query value and defaults osVersion to
     * OS_VERSION_PHASE1.
     */
    @GET("st/portfolio/holdingstype1")
    fun getHoldingNew(@Header("tradingAcct")tradingAcct:String,
                   @Query("accountType")accountType:String,
                   @Query("osVersion")osVersion: String = OS_VERSION_PHASE1,
                   @Query("language")language:Int = LANGUAGE) : Call<TradePositionHoldingModel>




    /**
     * Unlike getHoldingNew, it sends no tradingAcct header, so only accountType narrows the
     * request.
     */
    @GET("st/portfolio/holdingstype2")
    fun getHoldingType2(@Query("accountType")accountType:String,
                   @Query("osVersion")osVersion: String = OS_VERSION_PHASE1,
                   @Query("language")language:Int = LANGUAGE) : Call<TradeHoldingsTypeTwoModel>


    //order detail
    @GET
    fun getOrderDetail(@Url url:String,
                       @Query("orderSource")orderSource:String,
                       @Query("counterID")counterID:String,
                       @Query("isToday")isToday:Boolean=false,
                       @Query("osVersion")osVersion: String = OS_VERSION_PHASE1,
                       @Query("language")language:Int = LANGUAGE,
                       @Header("tradingAcct")tradingAcct :String) : Call<TradeOrderDetailModel>

    /**
     * count defaults to 100 here, ten times the default used by the other savings searches in this
     * interface.
     */
    @GET("st/savings/search")
    fun getCounterRspSearch(@Query("keyword")keyword :String,
                            @Query("count")count: Int = 100,
                            @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                            @Query("language")language:Int = LANGUAGE) : Call<CounterSbpModel>


    /**
     * Every filter has a default, so a call with no arguments still sends market, exchange,
     * keyword and count=10. Only a null value would drop a key, and these parameters are non-null.
     */
    @GET("st/savings/portfolio/holdings")
    fun  getSBPHolding(@Query("market")market :String = "",
                       @Query("exchange")exhcnage:String= "",
                       @Query("keyword")keyword :String = "",
                       @Query("count")count: Int = 10,
                       @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                       @Query("language")language:Int = LANGUAGE) : Call<SbpHoldingModel>


    /**
     * month is required while count defaults to 10.
     */
    @GET("st/savings/transactionhistory")
    fun  getSBPTransaction(@Query("month")month :String,
                           @Query("count")count: Int = 10,
                           @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("language")language:Int = LANGUAGE) : Call<SbpTransactionModel>


    /**
     * Selected by the accountType query value alone, with no tradingAcct header.
     */
    @GET("st/portfolio/foreignholdings")
    fun getForeignHoldings(@Query("accountType")accountType:String,
                           @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                           @Query("language")language:Int = LANGUAGE) : Call<ForeignHoldingModel>


    /**
     * Uses POST although its name starts with get. updateEntry is sent as one opaque form value,
     * so the server receives whatever encoding the caller applied, apart from form URL-encoding.
     * The authToken header goes with it.
     */
    @FormUrlEncoded
    @POST("st/savings/submit")
    fun getSbpSubmit(@Header("authToken") authToken: String,
                   @Field("updateEntry")updateEntry: String,
                   @Field("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                   @Field("language")language:Int = LANGUAGE)  : Call<SbpSubmitModel>


    /**
     * Posts updateEntry in the same shape as getSbpSubmit but to the validate path, with an
     * encryptedPin header. HTTP header names are case-insensitive, so encryptedPin and
     * encryptedPIN name the same header.
     */
    @FormUrlEncoded
    @POST("st/savings/validate")
    fun reactivateUser(@Header("encryptedPin") encryptedPin: String,
                       @Field("updateEntry")updateEntry: String,
                       @Field("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                       @Field("language")language:Int = LANGUAGE)  : Call<SbpSubmitModel>


    /**
     * This is the validate half of the amend pair. Its fields match submitAmend, and it carries
     * the PIN header instead of authToken.
     */
    @FormUrlEncoded
    @POST("st/savings/amend/validate")
    fun validateAmend(@Header("encryptedPin") encryptedPin: String,
                   @Field("updateEntry")updateEntry: String,
                   @Field("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                   @Field("language")language:Int = LANGUAGE)  : Call<SbpSubmitModel>


    /**
     * This is the submit half of the amend pair and sends the same updateEntry field as
     * validateAmend. The reply is parsed as SbpSubmitModel, like every other savings POST here.
     */
    @FormUrlEncoded
    @POST("st/savings/amend/submit")
    fun submitAmend(@Header("authToken") authToken: String,
                      @Field("updateEntry")updateEntry: String,
                      @Field("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                      @Field("language")language:Int = LANGUAGE)  : Call<SbpSubmitModel>



    /**
     * A GET on the bare st/savings path with the same filter defaults as getSBPHolding, but its
     * reply parses into TradeSbpSubmitModel.
     */
    @GET("st/savings")
    fun  getAmendSubmit(@Query("market")market :String = "",
                        @Query("exchange")exchange:String = "",
                        @Query("keyword")keyword :String = "",
                        @Query("count")count: Int = 10,
                        @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                        @Query("language")language:Int = LANGUAGE) : Call<TradeSbpSubmitModel>


    /** Trade Fund API  */

    @GET("ut/savings/info")
    fun getInfoCounterUnitTrust(@Query("counterID")counterID: String,
                              @Query("osVersion")osVersion: String? = OS_VERSION_PHASE0_EX,
                                @Query("language")language:Int = LANGUAGE)  : Call<UnitTrustCounterInfoModel>

    /**
     * osVersion is nullable in this group. Passing null drops it from the query string, while
     * language is a non-null Int and is always sent.
     */
    @GET("ut/savings/instructions")
    fun retrieveRspInstructions(@Query("osVersion")osVersion: String? = OS_VERSION_PHASE0_EX,
                                @Query("language")language:Int = LANGUAGE)  : Call<RspInstructionModel>

    /**
     * Sends no PIN or token header; the single validateEntry string carries the request.
     */
    @FormUrlEncoded
    @POST("ut/savings/validate")
    fun validateRSPInstruction(@Field("validateEntry")validateEntry: String,
                               @Field("osVersion")osVersion: String? = OS_VERSION_PHASE0_EX,
                               @Field("language")language:Int = LANGUAGE) : Call<UnitTrustRspInstructionModel>

    /**
     * Booleans are written as true or false. A null osVersion leaves that field out, but the body
     * still has language, so it is never empty.
     */
    @FormUrlEncoded
    @POST("ut/savings/submit")
    fun submitUTRspInstruction(@Header("encryptedPIN") encryptedPIN: String,
                               @Field("emailNotification") emailNotification: Boolean,
                               @Field("declaration") declaration: String,
                               @Field("termCondition") termCondition: Boolean,
                               @Field("updateEntry") updateEntry: String,
                               @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
                               @Field("language") language: Int = LANGUAGE) : Call<UnitTrustRspInstructionModel>

    /**
     * Has the same path, header, fields, defaults and response type as submitUTRspInstruction.
     * Either method produces an identical request, and editing one does not change the other.
     */
    @FormUrlEncoded
    @POST("ut/savings/submit")
    fun submitTradeRSP(@Header("encryptedPIN") encryptedPIN: String,
                       @Field("emailNotification") emailNotification: Boolean,
                       @Field("declaration") declaration: String,
                       @Field("termCondition") termCondition: Boolean,
                       @Field("updateEntry") updateEntry: String,
                       @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
                       @Field("language") language: Int = LANGUAGE) : Call<UnitTrustRspInstructionModel>

    /**
     * Only the default query values are sent; nothing identifies an account in the request.
     */
    @GET("ut/portfolio/accountdetails")
    fun getAccountDetailUnitTrust(@Query("osVersion")osVersion: String? = OS_VERSION_PHASE0_EX,
                                  @Query("language")language:Int = LANGUAGE) : Call<AccountDetailUnitTrustModel>

    /**
     * Defaults osVersion to OS_VERSION_PHASE1, unlike getAccountDetailUnitTrust just above.
     */
    @GET("ut/portfolio/holdings")
    fun getUnitTrustHoldings(@Query("osVersion")osVersion: String? = OS_VERSION_PHASE1,
                             @Query("language")language:Int = LANGUAGE) : Call<TradeUnitTrustHoldingModel>

    /**
     * Paging values are Strings with no defaults here, unlike the Int paging of the stock history
     * call, so callers must format them.
     */
    @GET("ut/transactionhistory/bycurrency")
    fun getTradeTransactionHistoryUT(@Query("currency")currency: String,
                                     @Query("month")month: String,
                                     @Query("pageSize")pageSize: String,
                                     @Query("pageIndex")pageIndex: String,
                                     @Query("accountType")accountType: String,
                                     @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                     @Query("language")language:Int = LANGUAGE) : Call<TransactionHistoryCashPlusUTModel>

    /**
     * Every input has a default, so a no-argument call sends month=0&pageSize=1&pageIndex=1 plus
     * osVersion and language.
     */
    @GET("ut/transactionhistory/statusinfo")
    fun getTradeTransactionInformationUT(@Query("month")month: String = "0",
                                         @Query("pageSize")pageSize: String = "1",
                                         @Query("pageIndex")pageIndex: String = "1",
                                         @Query("osVersion")osVersion: String = OS_VERSION_PHASE0_EX,
                                         @Query("language")language:Int = LANGUAGE) : Call<TradeTransactionInformationUT>


    /**
     * All order values are Strings, so numbers reach the server exactly as the caller formatted
     * them. No PIN or token header is attached.
     */
    @FormUrlEncoded
    @POST("ut/trade/validate")
    fun validateTradeFund(@Field("counterID")counterID: String,
                          @Field("action")action: String,
                          @Field("fundSource")fundSource: String,
                          @Field("paymentCurrency")paymentCurrency: String,
                          @Field("invAmount")invAmount: String,
                          @Field("unit")unit: String,
                          @Field("switchInID")switchInID: String,
                          @Field("dividendOption")dividendOption: String,
                          @Field("osVersion")osVersion: String? = OS_VERSION_PHASE0_EX,
                          @Field("language")language:Int = LANGUAGE) : Call<TradeFundValidateModel>

    /**
     * Repeats validateTradeFund's order fields and adds emailNotification, declaration and
     * termCondition. declaration is an Int sent as decimal text. Both authToken and encryptedPIN
     * headers are sent. The reply uses SubmitModel, the same type as the stock and CFD submits.
     */
    @FormUrlEncoded
    @POST("ut/trade/submit")
    fun submitOrderFund(@Header("authToken") authToken: String,
                        @Header("encryptedPIN") encryptedPIN: String,
                        @Field("counterID") counterID: String,
                        @Field("action") action: String,
                        @Field("fundSource") fundSource: String,
                        @Field("paymentCurrency") paymentCurrency: String,
                        @Field("invAmount") invAmount: String,
                        @Field("unit") unit: String,
                        @Field("switchInID") switchInID: String,
                        @Field("emailNotification") emailNotification: String,
                        @Field("declaration") declaration: Int,
                        @Field("termCondition") termCondition: String,
                        @Field("dividendOption") dividendOption: String,
                        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
                        @Field("language") language: Int = LANGUAGE) : Call<SubmitModel>

    /**
     * Returns a Flow, so the request starts when the Flow is collected and needs a Flow-capable
     * call adapter on the Retrofit instance. Query-map entries are written before theme and type,
     * which default to the DARK and SUMMARY enum values. If the map also holds a theme key, both
     * values are sent.
     */
    @GET("cfd/onlineforms/mt5")
    fun getMt5Cfd(
        @Header("clientID")clientID :String = "",
        @QueryMap request: HashMap<String, Any>,
        @Query("theme")theme:String = ThemeMt5Cfd.DARK.value,
        @Query("type")type:String = TypeMt5Cfd.SUMMARY.value) : Flow<Mt5CfdResponse>

    /**
     * screenMode defaults to the non-sensitive mode value and is written before the map entries.
     * Any null key or value in the map makes Retrofit throw when the request is built.
     */
    @GET("global/aop/details")
    fun getAccountOpeningByID(
        @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,
        @QueryMap request: HashMap<String, Any>
    ): Flow<AccountOpeningResponseModel>

    /**
     * The form body comes only from the map and the PIN travels as a header. The reply type is
     * shared with getAccountOpeningByID.
     */
    @FormUrlEncoded
    @POST("global/aop/password")
    fun getAccountOpeningPw(
        @Header("encryptedPIN") encryptedPIN: String,
        @FieldMap request: HashMap<String, Any>
    ): Flow<AccountOpeningResponseModel>

    /**
     * Uses the same liveledger path as getCashUrl but returns a Call of MeCurrencyModel. theme is
     * an Int taken from the Dark app theme, and accountType is a header.
     */
    @GET("global/portfolio/liveledger")
    fun getCashBalanceWebView(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Header("accountType") accountType: String,
        @Query("theme") theme: Int = ThemeApp.Dark.value
    ): Call<MeCurrencyModel>

    /**
     * Same path as getCashBalanceWebView but adds a required product query value, defaults
     * osVersion to OS_VERSION_PHASE1, and returns a Flow of DisclaimerContentModel.
     */
    @GET("global/portfolio/liveledger")
    fun getCashUrl(
        @Header("accountType") accountType: String,
        @Query("theme") theme: Int = ThemeApp.Dark.value,
        @Query("product") product: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<DisclaimerContentModel>

    /**
     * Sends only the default query values.
     */
    @GET("cfd/portfolio/positionsbyexchange")
    fun getHoldingPositionsCFD(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionCFDModel>

    @GET
    fun getPositionDetailCFD(
        @Url uri: String,
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<PositionCFDDetailModel>

    /**
     * reportDate defaults to null, and Retrofit omits null query values. Without a date the
     * request carries only currencyCode, osVersion and language.
     */
    @GET("cfd/portfolio/accountdetailbycurrency")
    fun getAccountDetailCfdData(
        @Query("reportDate") reportDate: String? = null,
        @Query("currencyCode") currencyCode: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AccountDetailCFDModel>

    /**
     * Like getAccountDetailCfdData, a null reportDate leaves that key out of the URL.
     */
    @GET("cfd/portfolio/accountdetails/currency")
    fun getAccountDetailCfdCurrencyList(
        @Query("reportDate") reportDate: String? = null,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AccountDetailCurrencyModel>

    /**
     * Hits the v2 account-details path and needs no input beyond the defaults.
     */
    @GET("cfd/portfolio/v2/accountdetails")
    fun getAccountDetailCfdTop(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AccountDetailCFDTopModel>


    /**
     * disclaimerType and product are both required and sent as query values; osVersion defaults to
     * OS_VERSION_PHASE1.
     */
    @GET("global/portfolio/disclaimer")
    fun getAccountDisclaimer(
        @Query("disclaimerType") disclaimerType: String,
        @Query("product") product: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<DisclaimerModel>

    /**
     * Sends only the default query values.
     */
    @GET("cfd/portfolio/accountdetails/date")
    fun getAccountDetailCfdDates(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AccountDetailDateModel>

    /**
     * fundSource is an Int here, while validateTradeFund sends fundSource as a String.
     */
    @GET("ut/trade/switchincounter")
    fun searchListCounterFund(
        @Query("keyword") keyword: String,
        @Query("fundSource") fundSource: Int,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<CounterFundModel>

    /**
     * The nullable osVersion is dropped from the query when null.
     */
    @GET("NFX/historytype")
    fun getTransactionHistoryType(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<HistoryTypeInvestModel>

    /**
     * type and orderNo fill the two path segments and are percent-encoded. A slash inside either
     * becomes %2F instead of adding a segment, and Retrofit rejects a value of . or .. outright.
     */
    @GET("NFX/conversion/{type}/{orderNo}")
    fun getTradeTransactionHistoryDetailFX(
        @Path("type") type: String,
        @Path("orderNo") orderNo: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<TransactionHistoryFxModel>

    @GET
    fun getTransactionHistoryInvest(
        @Url query: String,
        @Header("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryInvestModel>

    /**
     * Both withdrawalType and currency are required query values.
     */
    @GET("cfd/onlineforms/withdrawal/note")
    fun getCFDNote(
        @Query("withdrawalType") withdrawalType: String,
        @Query("currency") currency: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<CFDNoteResponse>

    /**
     * Like the stock withdrawal form info, accountType is a header after two defaulted query
     * parameters, so Kotlin callers pass it by name.
     */
    @GET("cfd/onlineforms/withdrawal")
    fun getWithdrawalforminfoCFD(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE,
        @Header("accountType") accountType: String
    ): Call<WithdrawalforminfoCFDModel>

    /**
     * A shorter field set than the stock withdrawal validate, with no tt, processDate or rp
     * fields. The reply parses into the same WithdrawalStockModel.
     */
    @FormUrlEncoded
    @POST("cfd/onlineforms/withdrawal/validate")
    fun validateWithDrawalCFD(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("accountType") accountType: String,
        @Field("withdrawalType") withdrawalType: String,
        @Field("amount") amount: Double,
        @Field("currency") currency: String,
        @Field("remarks") remarks: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("taSpelCd") taSpelCd: String,
        @Field("taDetails") taDetails: String,
        @Field("dcBank") dcBank: String,
        @Field("dcAcctNo") dcAcctNo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<WithdrawalStockModel>

    /**
     * Sends encryptedPIN and authToken together. The body lists taAcctNo last, while
     * validateWithDrawalCFD sends it right after remarks; field names are the same, only their
     * position in the body differs.
     */
    @FormUrlEncoded
    @POST("cfd/onlineforms/withdrawal/submit")
    fun submitWithDrawalCFD(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("authToken") authToken: String,
        @Header("accountType") accountType: String,
        @Field("withdrawalType") withdrawalType: String,
        @Field("amount") amount: Double,
        @Field("currency") currency: String,
        @Field("remarks") remarks: String,
        @Field("taSpelCd") taSpelCd: String,
        @Field("taDetails") taDetails: String,
        @Field("dcBank") dcBank: String,
        @Field("dcAcctNo") dcAcctNo: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<WithdrawalSubmitModel>

    /**
     * counterID is the only required input.
     */
    @GET("cfd/trade/info")
    fun getInfoTradeTicketCFD(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeTicketCFDInfoModel>

    /**
     * Every order value is a String, so prices, quantities and condition values are sent exactly
     * as formatted, with no toString conversion. The reply uses ValidateOrderModel, like the stock
     * validate calls.
     */
    @FormUrlEncoded
    @POST("cfd/trade/validate")
    fun validateTradeCFD(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("counterID") counterID: String,
        @Field("orderType") orderType: String,
        @Field("action") action: String,
        @Field("timeInForce") timeInForce: String,
        @Field("expireTime") expireTime: String,
        @Field("limitPrice") limitPrice: String,
        @Field("quantity") quantity: String,
        @Field("ifDoneLimitOrderNo") ifDoneLimitOrderNo: String,
        @Field("ocoStopLimitPrice") ocoStopLimitPrice: String,
        @Field("ocoStopLimitQuantity") ocoStopLimitQuantity: String,
        @Field("stopPrice") stopPrice: String,
        @Field("trailingStep") trailingStep: String,
        @Field("limitSpread") limitSpread: String,
        @Field("triggerPriceType") triggerPriceType: String,
        @Field("conditionOperator") conditionOperator: String,
        @Field("conditionCompanyCode") conditionCompanyCode: String,
        @Field("conditionPrice") conditionPrice: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ValidateOrderModel>

    /**
     * Same fields in the same order as validateTradeCFD, but authenticated by the authToken header
     * instead of encryptedPIN. The reply parses as SubmitModel.
     */
    @FormUrlEncoded
    @POST("cfd/trade/submit")
    fun submitTradeCFD(
        @Header("authToken") authToken: String,
        @Field("counterID") counterID: String,
        @Field("orderType") orderType: String,
        @Field("action") action: String,
        @Field("timeInForce") timeInForce: String,
        @Field("expireTime") expireTime: String,
        @Field("limitPrice") limitPrice: String,
        @Field("quantity") quantity: String,
        @Field("ifDoneLimitOrderNo") ifDoneLimitOrderNo: String,
        @Field("ocoStopLimitPrice") ocoStopLimitPrice: String,
        @Field("ocoStopLimitQuantity") ocoStopLimitQuantity: String,
        @Field("stopPrice") stopPrice: String,
        @Field("trailingStep") trailingStep: String,
        @Field("limitSpread") limitSpread: String,
        @Field("triggerPriceType") triggerPriceType: String,
        @Field("conditionOperator") conditionOperator: String,
        @Field("conditionCompanyCode") conditionCompanyCode: String,
        @Field("conditionPrice") conditionPrice: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<SubmitModel>

    /**
     * orderNo fills the path and is percent-encoded. isToday defaults to true here, whereas the
     * stock order-detail call defaults it to false.
     */
    @GET("cfd/order/{orderNo}")
    fun getOrderDetailCFD(
        @Path("orderNo") orderNo: String,
        @Query("counterID") counterID: String,
        @Query("isToday") isToday: Boolean = true,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeOrderDetailModel>

    /**
     * screenMode defaults to the non-sensitive mode value, as in getAccountOpeningByID.
     */
    @GET("ut/trade/info")
    fun getOrderTradeInfo(
        @Query("counterID") counterID: String,
        @Query("screenMode") screenMode: String = StatusSensitive.MODE_API_NON_SENSITIVE.value,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeFundInfoModel>

    /**
     * Same shape as getOrderDetailCFD, with isToday defaulting to true, but under the ut order
     * path.
     */
    @GET("ut/order/{orderNo}")
    fun getOrderDetailFund(
        @Path("orderNo") orderNo: String,
        @Query("counterID") counterID: String,
        @Query("isToday") isToday: Boolean = true,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeOrderDetailModel>


    /** Trade Future / FX / MiniFX */

    @GET("FT/account")
    fun getAccount(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<AccountFutures>

    /**
     * Requests the same FT/account path as getAccount but parses the reply into
     * TradeAccountDetailFeatureFxModel, so one response feeds two models.
     */
    @GET("FT/account")
    fun getTradeAccountDetailFeatureFT(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeAccountDetailFeatureFxModel>

    /**
     * The FX counterpart of getAccount, sharing its AccountFutures reply type.
     */
    @GET("FX/account")
    fun getAccountFX(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<AccountFutures>

    //api order for future FX
    @GET
    fun getOrderDetailFuture(
        @Url uri: String,
        @Query("counterID") counterID: String,
        @Query("isToday") isToday: Boolean = true,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryFxModel>

    /**
     * Its reply type, TradeInfoFuturesModel, is shared with the futures and MiniFX trade-info
     * calls.
     */
    @GET("FX/orders/tradeinfo")
    fun getTradeInfoFX(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeInfoFuturesModel>

    // call api validate FX
    @FormUrlEncoded
    @POST("FX/orders/validate")
    fun sendFXValidation(
        @Header("encryptedPIN") encryptedPassword: String,
        @Field("orderNO") orderNO: String,
        @Field("action") action: Int,
        @Field("orderType") orderType: Int,
        @Field("symbol") symbol: String,
        @Field("exchange") exchange: String,
        @Field("expiry") expiry: Int,
        @Field("price") price: String,
        @Field("qty") qty: String,
        @Field("stopLimitPrice") stopLimitPrice: String,
        @Field("ocoType") ocoType: String,
        @Field("ocoPrice") ocoPrice: String,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ValidateOrderFX>

    /**
     * Every field here uses encoded = true, so Retrofit inserts values as given without
     * percent-encoding them. A value containing & or = must be pre-encoded by the caller, or it
     * will split into extra fields. expiry is nullable and is left out of the body when null.
     * osVersion is a header, not a field. The reply parses as TradeInfoFuturesModel.
     */
    @FormUrlEncoded
    @POST("FX/orders")
    fun submitFxOrder(
        @Header("authToken") authToken: String,
        @Header("encryptedPIN") encryptedPin: String,
        @Field(value = "orderNO", encoded = true) orderNO: String,
        @Field(value = "action", encoded = true) action: String,
        @Field(value = "orderType", encoded = true) orderType: String,
        @Field(value = "symbol", encoded = true) symbol: String,
        @Field(value = "exchange", encoded = true) exchange: String,
        @Field(value = "expiry", encoded = true) expiry: Int?,
        @Field(value = "price", encoded = true) price: String,
        @Field(value = "qty", encoded = true) qty: String,
        @Field(value = "stopLimitPrice", encoded = true) stopLimitPrice: String,
        @Field(value = "ocoType", encoded = true) ocoType: String,
        @Field(value = "ocoPrice", encoded = true) ocoPrice: String,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeInfoFuturesModel>

    /**
     * Same inputs and reply type as getTradeInfoFX, under the FT prefix.
     */
    @GET("FT/orders/tradeinfo")
    fun getTradeInfoFutures(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeInfoFuturesModel>

    // call api validate Futures
    @FormUrlEncoded
    @POST("FT/orders/validate")
    fun sendFTValidation(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("orderNO") orderNO: String,
        @Field("action") action: String,
        @Field("orderType") orderType: String,
        @Field("symbol") symbol: String,
        @Field("exchange") exchange: String,
        @Field("expiry") expiry: String,
        @Field("price") price: String,
        @Field("qty") qty: String,
        @Field("stopLimitPrice") stopLimitPrice: String,
        @Field("ocoType") ocoType: String,
        @Field("ocoPrice") ocoPrice: String,
        @Field("language") language: Int = LANGUAGE,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<FTTradeValidataResponse>

    /**
     * Carries both authToken and encryptedPIN. Unlike the FX submit, its fields are not
     * pre-encoded and expiry is a non-null String. The reply uses FTTradeValidataResponse, the
     * same type as sendFTValidation. language is declared before osVersion, which matters only to
     * positional callers.
     */
    @FormUrlEncoded
    @POST("FT/orders")
    fun submitFTOrder(
        @Header("authToken") authToken: String,
        @Header("encryptedPIN") encryptedPin: String,
        @Field("orderNO") orderNO: String,
        @Field("action") action: String,
        @Field("orderType") orderType: String,
        @Field("symbol") symbol: String,
        @Field("exchange") exchange: String,
        @Field("expiry") expiry: String,
        @Field("price") price: String,
        @Field("qty") qty: String,
        @Field("stopLimitPrice") stopLimitPrice: String,
        @Field("ocoType") ocoType: String,
        @Field("ocoPrice") ocoPrice: String,
        @Field("language") language: Int = LANGUAGE,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX
    ): Call<FTTradeValidataResponse>

    /**
     * Retrofit binds path values by name, so the parameter order here need not match the
     * {symbol}/{transactionID}/{orderID} order in the path. Each value is percent-encoded.
     * exchangeCode, month and year go in the query. There is no language parameter.
     */
    @GET("FT/position/{symbol}/{transactionID}/{orderID}")
    fun getTradePositionFT(
        @Path("orderID") orderID: String,
        @Path("transactionID") transactionID: String,
        @Path("symbol") symbol: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("exchangeCode") exchangeCode: String,
        @Query("month") month: Int,
        @Query("year") year: Int
    ): Call<TradePositionFuturesModel>

    /**
     * Same path binding as getTradePositionFT under FX, but with language instead of the exchange
     * and date query values.
     */
    @GET("FX/position/{symbol}/{transactionID}/{orderID}")
    fun getTradePositionRegFX(
        @Path("orderID") orderID: String,
        @Path("transactionID") transactionID: String,
        @Path("symbol") symbol: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionFuturesModel>

    /**
     * Needs no input beyond the defaults.
     */
    @GET("FT/position/all")
    fun getTradeAllNetPositionSummary(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionSummaryModel>

    /**
     * Sends only the default query values.
     */
    @GET("NFX/onlinewithdrawal/terms")
    fun getOnlineWithDrawTermCondition(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<OnLineWithDrawConditionResponse>

    /**
     * Returns a Flow and defaults osVersion to OS_VERSION_PHASE1.
     */
    @GET("NFX/onlinewithdrawal/notes")
    fun getFXNote(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<FutureFXNoteResponse>

    /**
     * The MiniFX counterpart of getTradeInfoFX, with the same reply type.
     */
    @GET("FXMN/orders/tradeinfo")
    fun getTradeInfoMiniFX(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeInfoFuturesModel>

    // call api validate MiniFX
    @FormUrlEncoded
    @POST("FXMN/orders/validate")
    fun sendFXMNValidation(
        @Header("encryptedPIN") encryptedPassword: String,
        @Field("orderNO") orderNO: String,
        @Field("action") action: Int,
        @Field("orderType") orderType: Int,
        @Field("symbol") symbol: String,
        @Field("exchange") exchange: String,
        @Field("expiry") expiry: Int,
        @Field("price") price: String,
        @Field("qty") qty: String,
        @Field("stopLimitPrice") stopLimitPrice: String,
        @Field("ocoType") ocoType: String,
        @Field("ocoPrice") ocoPrice: String,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ValidateOrderFX>

    // call api position detail MiniFX
    @GET("FXMN/position/{symbol}/{transactionID}/{orderID}")
    fun getTradePositionMiniFX(
        @Path("orderID") orderID: String,
        @Path("transactionID") transactionID: String,
        @Path("symbol") symbol: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionFuturesModel>

    /**
     * Mirrors submitFxOrder for MiniFX but without encoded = true, so Retrofit percent-encodes
     * every value. expiry is a non-null Int here and is always sent.
     */
    @FormUrlEncoded
    @POST("FXMN/orders")
    fun submitFxMNOrder(
        @Header("authToken") authToken: String,
        @Header("encryptedPIN") encryptedPin: String,
        @Field("orderNO") orderNO: String,
        @Field("action") action: String,
        @Field("orderType") orderType: String,
        @Field("symbol") symbol: String,
        @Field("exchange") exchange: String,
        @Field("expiry") expiry: Int,
        @Field("price") price: String,
        @Field("qty") qty: String,
        @Field("stopLimitPrice") stopLimitPrice: String,
        @Field("ocoType") ocoType: String,
        @Field("ocoPrice") ocoPrice: String,
        @Header("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeInfoFuturesModel>

    /**
     * Sends only the default query values.
     */
    @GET("cfd/trade/limitbalance")
    fun getTradeCFDLimitBalance(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TradeCFDLimitBalanceModel>

    /**
     * count defaults to 10, unlike the default of 100 in the stock savings search.
     */
    @GET("ut/savings/search")
    fun searchUnitTrustCounter(
        @Query("keyword") keyword: String,
        @Query("count") count: Int = 10,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<UnitTrustCounterModel>

    /**
     * Returns the document list for one counterID.
     */
    @GET("ut/counter/documents")
    fun getListDocument(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<DocumentModel>

    /**
     * The query string comes only from the map, so every parameter, osVersion and language
     * included, must be in the map to be sent.
     */
    @GET("global/settings/productaccess")
    fun getProductAccess(
        @QueryMap request: HashMap<String, Any>
    ): Call<ProductAccess>

    /**
     * Returns a Flow, and product defaults to All. The account goes in the tradingAcct header.
     */
    @GET("orderapi/order/today")
    fun getOrderToday(
        @Header("tradingAcct") tradingAcct: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("product") product: String = "All"
    ): Flow<OrderStatusModel>

    /**
     * Here product is required, whereas getOrderToday defaults it.
     */
    @GET("orderapi/order/history/dates")
    fun getPastOrderDate(
        @Header("tradingAcct") tradingAcct: String,
        @Query("product") product: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<OrderDateModel>

    /**
     * The date string goes into the path and is percent-encoded, so a value such as a/b is sent as
     * a%2Fb, not as two segments.
     */
    @GET("orderapi/order/history/{pastOrderDate}")
    fun getHistoryOrderPastDate(
        @Path("pastOrderDate") query: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<OrderHistoryModel>

    @GET
    fun getItemWithOrderDate(
        @Header("tradingAcct") tradingAcct: String,
        @Url query: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("product") product: String = "All"
    ): Flow<OrderHistoryModel>

    /**
     * Every parameter has a default, so a call with no arguments produces a complete request.
     */
    @GET("global/order/synthetic")
    fun getOrderSynthetic(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("product") product: String = "All"
    ): Flow<OrderSyntheticResponse>

    /** Sale charge buy API */
    @GET("ut/trade/salescharge/buy")
    fun getSalesChargeBuy(
        @Header("invAmount") invAmount: String,
        @Query("counterID") counterID: String,
        @Query("fundSource") fundSource: String,
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<SalesChargeModel>

    /**
     * sOUnit goes as a header while the fund codes and sources go as query values. OkHttp rejects
     * header values containing characters outside printable ASCII, so non-ASCII text in sOUnit
     * fails before sending.
     */
    @GET("ut/trade/salescharge/switchin")
    fun getSaleChargeSwitchin(
        @Query("sIFundCode") sIFundCode: String,
        @Query("sIFundSource") sIFundSource: String,
        @Query("sOFundCode") sOFundCode: String,
        @Query("sOFundSource") sOFundSource: String,
        @Header("sOUnit") sOUnit: String,
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<SalesChargeModel>

    /**
     * language is declared before osVersion here, the reverse of most methods, which matters only
     * for positional callers.
     */
    @GET("ut/trade/trailerfees")
    fun getTrailerFee(
        @Query("language") language: Int = LANGUAGE,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1
    ): Call<TrailerFeeModel>


    /** NFX API Transaction History */

    @GET("NFX/history/TD")
    fun getTodayFeatureTransactionHistory(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryFeatureModel>

    /**
     * Same shape and reply type as the other NFX history calls; only the final path segment
     * differs.
     */
    @GET("NFX/history/CM")
    fun getCurrentMonthFeatureTransactionHistory(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryFeatureModel>

    /**
     * Differs from the other NFX history calls only by the PM path segment.
     */
    @GET("NFX/history/PM")
    fun getPreviousFeatureTransactionHistory(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryFeatureModel>

    /**
     * Differs from the other NFX history calls only by the YD path segment.
     */
    @GET("NFX/history/YD")
    fun getYesterdayFeatureTransactionHistory(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryFeatureModel>

    /**
     *  The full request URL is passed in `query`, so a dynamic URL can be used.
     *  */
    @GET
    fun getTransactionHistoryDetail(
        @Url query: String, @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX, @Query("language") language: Int = LANGUAGE
    ): Call<TransactionHistoryModelFundWithdrawal>

    /** Option Setting */
    @GET("global/options")
    fun getOptions(
        @Header("clientIP") clientIP: String,
        @Header("accountType") accountType: String,
        @QueryMap request: HashMap<String, Any>
    ): Flow<OptionModel>

    /**
     * The query string is built only from the map, so any null key or value throws when the
     * request is built.
     */
    @GET("global/options/status")
    fun getOptionsStatus(
        @QueryMap request: HashMap<String, Any>
    ): Flow<OptionsStatusModel>

    /**Validate Order Fund*/
    @FormUrlEncoded
    @POST("ut/trade/basket/validate")
    fun validateBasketFund(
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeFundValidateModel>

    /**
     * Only osVersion and language form the body; the request is identified by the authToken
     * header.
     */
    @FormUrlEncoded
    @POST("st/savings/reactivate/submit")
    fun submitReactivateAccount(
        @Header("authToken") authToken: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    /**
     * Selects the account by the tradingAcct header and sends only the default query values.
     */
    @GET("st/trade/limitbalance")
    fun getLimitBalance(
        @Header("tradingAcct") tradingAcct: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<LimitBalanceModel>

    /**
     * Sends only the default query values.
     */
    @GET("FT/account/equitybalance")
    fun getTradeCashEquityBalance(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeCashEquityBalanceModel>

    /**
     * Sends only the default query values, using the NFX equity path rather than the FT one above.
     */
    @GET("NFX/account/equitybalance")
    fun getAccountEquity(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AccountEquityModel>

    /**
     * The validate side of the reactivation pair. Its body matches submitReactivateAccount, but it
     * sends encryptedPIN instead of authToken.
     */
    @FormUrlEncoded
    @POST("st/savings/reactivate/validate")
    fun validateReactivateAccount(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ReactivateValidateRSPModel>

    /** Bonds */
    @GET("bo/portfolio/holdings")
    fun getTradePositionBOHoldings(
        @Header("accountType") accountType: String,
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionHoldingModel>

    /**
     * A null osVersion is dropped from the query.
     */
    @GET("bo/order/history/dates")
    fun getPastOrderDateForBonds(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<OrderDateModel>

    /**
     * Returns a Flow of the same OrderStatusModel as getOrderToday, without the tradingAcct header
     * and product parameter.
     */
    @GET("bo/order/list/today")
    fun getOrderTodayForBonds(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<OrderStatusModel>

    /**
     * Sends only the defaults, with osVersion from OS_VERSION_PHASE1.
     */
    @GET("bo/portfolio/intraday")
    fun getTradePositionBOIntraday(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradePositionIntradayBOResponse>

    /**
     * The bond counterpart of getItemWithOrderDate, without the tradingAcct header or product
     * value.
     */
    @GET
    fun getItemWithOrderDateForBonds(
        @Url query: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<OrderHistoryModel>

    @GET
    fun getOrderDetailBonds(
        @Url uri: String,
        @Query("isToday") isToday: Boolean = false, @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1, @Query("language") language: Int = LANGUAGE
    ): Call<TradeOrderDetailBondsModel>

    /**
     * action is an Int while nominalAmount and price are preformatted Strings. The reply type,
     * TradeBondValidateResponse, is shared with validateNewIssue and the bond amend call.
     */
    @FormUrlEncoded
    @POST("bo/trade/validate")
    fun validateBond(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("counterID") counterID: String,
        @Field("action") action: Int,
        @Field("settlementCurrency") settlementCurrency: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("price") price: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBondValidateResponse>

    /**
     * orderNo is the only order input; the PIN goes as a header.
     */
    @FormUrlEncoded
    @POST("bo/trade/requote/reject")
    fun requestRejectRequote(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("orderNo") orderNo: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    /**
     * product is required and osVersion is nullable.
     */
    @GET("global/settings/content/synthetic")
    fun getSyntheticContent(
        @Query("product") product: String,
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<SyntheticGuideContent>


    /**
     * instrumentCode fills the path and is percent-encoded.
     */
    @GET("bo/trade/info/{instrumentCode}")
    fun getInfoTradeTicketBond(
        @Path("instrumentCode") instrumentCode: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeTicketBondInfoModel>

    /**
     * Same fields as validateBond, authenticated by authToken instead of encryptedPIN. The reply
     * parses as SubmitModel.
     */
    @FormUrlEncoded
    @POST("bo/trade/submit")
    fun submitTradeBond(
        @Header("authToken") authToken: String,
        @Field("counterID") counterID: String,
        @Field("action") action: Int,
        @Field("settlementCurrency") settlementCurrency: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("price") price: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<SubmitModel>

    /**
     * Sends indicativeYield and gets back a TradeBondCalculateModel. calculateTradeYield below
     * does the reverse with indicativePrice and the same reply type.
     */
    @FormUrlEncoded
    @POST("bo/trade/calculate/price")
    fun calculateTradePrice(
        @Field("indicativeYield") indicativeYield: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("secCode") secCode: String,
        @Field("action") action: Int,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBondCalculateModel>

    /**
     * The counterpart of calculateTradePrice, taking indicativePrice in place of indicativeYield
     * and returning the same model.
     */
    @FormUrlEncoded
    @POST("bo/trade/calculate/tradeyield")
    fun calculateTradeYield(
        @Field("indicativePrice") indicativePrice: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("secCode") secCode: String,
        @Field("action") action: Int,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBondCalculateModel>


    /**
     * Sends only the default query values.
     */
    @GET("global/settings/module/config")
    fun getModuleConfig(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<ModuleConfigModel>

    //call api amend order
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsAmen(
        @Url uri: String,
        @Header("tradingAcct")tradingAcct: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @FieldMap amendData:Map<String,String>,
        @Field("orderSource") orderSource: String,
    ): Call<OrderDetailSubmitResponse>

    //call api amend order Fx /fund invest
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsAmenFxInvest(
        @Url uri: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Query("newPrice") newPrice: Double,
        @Query("toAmount") toAmount: Double,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
    ): Call<OrderDetailSubmitResponse>

    /**
     * price is a BigDecimal written with toString, which keeps its scale, so 99.50 is sent as
     * 99.50 rather than 99.5. nominalAmount is an Int. mode is nullable and is left out of the
     * body when null.
     */
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsAmenBonds(
        @Url uri: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID")counterID: String,
        @Field("exchange")exchange: String,
        @Field("nominalAmount")nominalAmount: Int,
        @Field("price") price: BigDecimal,
        @Field("action")action: Int,
        @Field("currency")currency: String,
        @Field("mode")mode: Int?,
    ): Call<TradeBondValidateResponse>

    /**
     * price and ocoPrice go in the query string while osVersion and language go in the form body.
     * language is a non-null Int, so the body is never empty even when osVersion is null.
     */
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsAmenFuturesFx(
        @Url uri: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Query("price") price: String,
        @Query("ocoPrice") ocoPrice: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
    ): Call<OrderDetailSubmitResponse>

    //call api withdraw order
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsWithDraw(
        @Url uri: String,
        @Header("tradingAcct")tradingAcct: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @Field("orderSource") orderSource: String,
    ): Call<OrderDetailSubmitResponse>

    //call api withdraw order bonds
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsWithDrawBonds(
        @Url uri: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String
    ): Call<TradeOrderDetailBondsModel>


    //call api withdraw order futures / FX
    @FormUrlEncoded
    @POST
    fun tradeOrderDetailsWithDrawFuturesFx(
        @Url uri: String,
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE,
    ): Call<OrderDetailSubmitResponse>

    /**
     * All three inputs are Strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("bo/trade/calculate/newissue/subscriptionamount")
    fun calculateSubscriptionAmount(
        @Field("newIssueCode") newIssueCode: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("price") price: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeNewIssueCalculateModel>

    /**
     * newIssueCode fills the path and is percent-encoded.
     */
    @GET("bo/trade/newissue/info/{newIssueCode}")
    fun getInfoTradeTicketNewIssue(
        @Path("newIssueCode") newIssueCode: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeTicketNewIssueInfoModel>

    /**
     * email and name default to empty values and are still written into the body, since only null
     * values are omitted.
     */
    @FormUrlEncoded
    @POST("bo/trade/newissue/subscribe")
    fun subscribeNewIssue(
        @Header("authToken") authToken: String,
        @Field("newIssueCode") newIssueCode: String,
        @Field("settlementCurrency") settlementCurrency: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("price") price: String,
        @Field("email") email: String = "",
        @Field("name") name: String = "",
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<SubmitModel>

    /**
     * Same fields and defaults as subscribeNewIssue, with encryptedPIN in place of authToken. The
     * reply uses TradeBondValidateResponse.
     */
    @FormUrlEncoded
    @POST("bo/trade/newissue/validate")
    fun validateNewIssue(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("newIssueCode") newIssueCode: String,
        @Field("settlementCurrency") settlementCurrency: String,
        @Field("nominalAmount") nominalAmount: String,
        @Field("price") price: String,
        @Field("email") email: String = "",
        @Field("name") name: String = "",
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBondValidateResponse>

    /**
     * subId fills the path and is percent-encoded.
     */
    @GET("bo/order/subscription/{subId}")
    fun getSubscriptionOrderDetail(
        @Path("subId") subId: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Call<SubscriptionOrderDetailBondsModel>


    /**
     * Returns a Flow and needs no input beyond the defaults.
     */
    @GET("bo/order/list/subscription")
    fun getSubscriptionOrder(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Flow<SubscriptionOrderListModel>

    /**
     * counterID is the only required input.
     */
    @GET("cfd/trade/limitorder")
    fun getLimitOrderCFD(
        @Query("counterID") counterID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<LimitOrderCFDModel>

    /**
     * basketIds is sent as one form value, so several ids must already be joined by the caller.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/delete")
    fun deleteBaskeOrder(
        @Field("basketIds") basketIds: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBasketOrderModel>

    /**
     * Sends only the default query values. The reply type is shared with the basket delete and
     * basket submit calls.
     */
    @GET("ut/trade/basket/getbygroup")
    fun getTradeBasketByGroup(
        @Query("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<TradeBasketOrderModel>

    /**
     * Sends no PIN or token header. The order values are Strings passed through as formatted.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/add")
    fun addToCart(
        @Field("counterID") counterID: String,
        @Field("fundSource") fundSource: String,
        @Field("paymentCurrency") paymentCurrency: String,
        @Field("invAmount") invAmount: String,
        @Field("dividendOption") dividendOption: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<BaseResponseModel>

    /**
     * Selects the account by the tradingAcct header.
     */
    @GET("global/onlineforms/acctmanagement")
    fun getTradeAccountManagement(
        @Header("tradingAcct") tradingAcct: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE
    ): Call<AcctManagementModel>

    /* Update api put order (AmenOrder) fund*/
    @POST("ut/trade/basket/update")
    @FormUrlEncoded
    fun updateBaskOrder(
        @Field("updateEntry") updateEntry: String?,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<ResultUpdateBasketModel>

    /**
     * emailNotification is nullable and is dropped from the body when null, while declaration is
     * an Int and is always sent. Both encryptedPIN and authToken go with the request.
     */
    @FormUrlEncoded
    @POST("ut/trade/basket/submit")
    fun confirmOrderBasket(
        @Header("encryptedPIN") encryptedPIN: String,
        @Header("authToken") authToken: String,
        @Field("emailNotification") emailNotification: String?,
        @Field("declaration") declaration: Int,
        @Field("termCondition") termCondition: String,
        @Field("osVersion") osVersion: String? = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<TradeBasketOrderModel>

    /**
     * acknowledge is the only required field. The reply is parsed into CFDNoteResponse, the same
     * type as the CFD withdrawal note call.
     */
    @FormUrlEncoded
    @POST("st/trade/acknowledgerds")
    fun acknowledgeRDS(
        @Field("acknowledge") acknowledge: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Field("language") language: Int = LANGUAGE
    ): Call<CFDNoteResponse>


}
