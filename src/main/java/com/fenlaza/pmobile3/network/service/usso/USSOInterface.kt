/*
 * Declares the Retrofit endpoints the app calls on one backend: price and commodity lookups, order
 * lists and details, trade validation and submission, portfolio balances and positions, account
 * status forms, fund withdrawals, stock transfers and a chart token. Retrofit generates the
 * implementation at runtime, and each suspend call maps its arguments to query parameters, form
 * fields, path segments or headers. Every call returns the raw Response, so callers must check the
 * status code and handle a possibly null body themselves; a network failure is thrown instead.
 * Every call defaults language to LANGUAGE and osVersion to OS_VERSION_PHASE1, except
 * getTradeInfo, which defaults osVersion to OS_VERSION_PHASE0_EX. Order, withdrawal and transfer
 * actions come as validate and submit pairs that send the same form fields, the first with an
 * encryptedPIN header and the second with an authToken header.
 */
package com.fenlaza.pmobile3.network.service.usso

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE0_EX
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.USSODataResponse
import com.fenlaza.pmobile3.model.usso.model.InterestRateResponse
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOResponse
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.model.usso.response.AccountPositionListResponse
import com.fenlaza.pmobile3.model.usso.response.CommodityListResponse
import com.fenlaza.pmobile3.model.usso.response.ContractDetailResponse
import com.fenlaza.pmobile3.model.usso.response.CounterPriceListResponse
import com.fenlaza.pmobile3.model.usso.response.DataTransferSubmissionResponse
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesResponse
import com.fenlaza.pmobile3.model.usso.response.HistoryListResponse
import com.fenlaza.pmobile3.model.usso.response.HoldingsUSResponse
import com.fenlaza.pmobile3.model.usso.response.MessageSubmitRDSandRWSResponse
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlSubmitResponse
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlValidateResponse
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsResponse
import com.fenlaza.pmobile3.model.usso.response.OrderHistoryDateResponse
import com.fenlaza.pmobile3.model.usso.response.PastOrderResponse
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoResponse
import com.fenlaza.pmobile3.model.usso.response.RDSStatusResponse
import com.fenlaza.pmobile3.model.usso.response.StatusAccountResponse
import com.fenlaza.pmobile3.model.usso.response.StockPositionResponse
import com.fenlaza.pmobile3.model.usso.response.TodayOrderResponse
import com.fenlaza.pmobile3.model.usso.response.TokenGenerateResponse
import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse
import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.model.usso.response.W8BenFormResponse
import com.fenlaza.pmobile3.model.usso.response.WithdrawaSubmissionStockToOptionResponse
import com.fenlaza.pmobile3.model.usso.response.WithdrawaValidateStockToOptionResponse
import com.fenlaza.pmobile3.model.usso.response.WithdrawalOptSubAccountsResponse
import com.fenlaza.pmobile3.model.usso.response.WithdrawlHistoryResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * None of the paths start with a slash, so Retrofit resolves each one relative to the base URL's
 * path rather than to the host root. Because of this, the base URL configured on the Retrofit
 * instance decides the full address of every endpoint.
 */
interface USSOInterface {

    /**
     * Both feed code and price access have no default and must be supplied. The commodity list
     * arrives inside the USSODataResponse wrapper rather than as a bare response type.
     */
    @GET("usso/price/counter/commodityList")
    suspend fun getCommodityList(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("mainFeedCode") mainFeedCode: String,
        @Query("priceAccess") priceAccess: String
    ): Response<USSODataResponse<CommodityListResponse>>


    /**
     * Sends fifteen query parameters, and only osVersion and language have defaults. The counter
     * key is spelled "counterId" here but "counterID" in getPriceCounterInfo, so the two cannot
     * share a parameter map. The Int values such as cp, indicator, noofrows and priceMode are sent
     * as their decimal text.
     */
    @GET("usso/price/counter/pricelistbystrike")
    suspend fun getCounterPriceList(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("counterId") counterId: String,
        @Query("cp") cp: Int,
        @Query("expiredDate") expiredDate: String,
        @Query("lastDone") lastDone: String,
        @Query("strikePrice") strikePrice: String,
        @Query("mainFeedCode") mainFeedCode: String,
        @Query("optionType") optionType: String,
        @Query("indicator") indicator: Int,
        @Query("noofrows") noofrows: Int,
        @Query("priceAccess") priceAccess: String,
        @Query("priceMode") priceMode: Int,
        @Query("market") market: String,
        @Query("optindex") optindex: String
    ): Response<USSODataResponse<CounterPriceListResponse>>

    /**
     * Takes optionType as an Int, while the strike-price list and expiry calls take it as a
     * String. The query key is "counterID", which differs in case from the list call.
     */
    @GET("usso/price/counter/info")
    suspend fun getPriceCounterInfo(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("counterID") counterId: String,
        @Query("cp") cp: Int,
        @Query("feedCode") feedCode: String,
        @Query("lastDone") lastDone: String,
        @Query("mainFeedCode") mainFeedCode: String,
        @Query("priceAccess") priceAccess: String,
        @Query("priceMode") priceMode: Int,
        @Query("optionType") optionType: Int,
        @Query("market") market: String
    ): Response<USSODataResponse<PriceCounterInfoResponse>>

    /**
     * The date goes out as plain text in pastOrderDate, and no format is enforced here. The reply
     * is the bare PastOrderResponse, not the USSODataResponse wrapper used by the price calls.
     */
    @GET("usso/order/pastOrders")
    suspend fun getPastOrders(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("pastOrderDate") pastOrderDate: String
    ): Response<PastOrderResponse>

    /**
     * Filters today's orders by the product string; the result is a TodayOrderResponse without the
     * data wrapper.
     */
    @GET("usso/order/today")
    suspend fun getOrderToday(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("product") product: String
    ): Response<TodayOrderResponse>

    /**
     * Retrofit URL-encodes orderID before putting it into the path, so a value containing a slash
     * stays a single segment. isToday is sent as the text "true" or "false".
     */
    @GET("usso/order/details/{orderID}")
    suspend fun getOrderDetailWithOrderID(
        @Path("orderID") orderID: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("exchange") exchange: String,
        @Query("isToday") isToday: Boolean,
        @Query("orderSource") orderSource: String,
    ): Response<OrderDetailsResponse>

    /**
     * Form-encoded POST whose PIN goes in a header while the order terms go in the body. Every
     * order field is a String, so numeric values such as limitPrice and orderQty must already be
     * formatted by the caller. It returns a TradeValidateResponse, which differs from the plain
     * base response returned by postNewOrder.
     */
    @FormUrlEncoded
    @POST("usso/trade/validate")
    suspend fun postTradeValidate(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("action") action: String,
        @Field("clearingClient") clearingClient: String,
        @Field("currency") currency: String,
        @Field("dynamicTags") dynamicTags: String,
        @Field("instrument") instrument: String,
        @Field("limitPrice") limitPrice: String,
        @Field("orderQty") orderQty: String,
        @Field("orderType") orderType: String,
        @Field("payment") payment: String,
        @Field("position") position: String,
        @Field("tradingClient") tradingClient: String,
        @Field("validity") validity: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Response<TradeValidateResponse>

    /**
     * Sends the same form fields as postTradeValidate, but authenticates with an authToken header
     * instead of the PIN. The result is only the shared USSOBaseResponse, with no typed payload.
     */
    @FormUrlEncoded
    @POST("usso/trade/submit")
    suspend fun postNewOrder(
        @Header("authToken") authToken: String,
        @Field("action") action: String,
        @Field("clearingClient") clearingClient: String,
        @Field("currency") currency: String,
        @Field("dynamicTags") dynamicTags: String,
        @Field("instrument") instrument: String,
        @Field("limitPrice") limitPrice: String,
        @Field("orderQty") orderQty: String,
        @Field("orderType") orderType: String,
        @Field("payment") payment: String,
        @Field("position") position: String,
        @Field("tradingClient") tradingClient: String,
        @Field("validity") validity: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE
    ): Response<USSOBaseResponse>

    /**
     * Takes no business arguments; the account is not passed as a parameter, so the caller's
     * session decides which balance comes back.
     */
    @GET("usso/portfolio/accounts/balance")
    suspend fun getAccountBalance(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<USSODataResponse<AccountBalanceItemResponse>>

    /**
     * The positions list comes back as an AccountPositionListResponse directly rather than inside
     * USSODataResponse.
     */
    @GET("usso/portfolio/accounts/positions")
    suspend fun getAccountPositionList(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<AccountPositionListResponse>

    /**
     * Looks up a single contract by its code; the detail arrives in the data wrapper.
     */
    @GET("usso/portfolio/accounts/contractdetail")
    suspend fun getContractDetail(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("contractCode") contractCode: String
    ): Response<USSODataResponse<ContractDetailResponse>>

    /**
     * Uses the same feed code, option type and optindex keys as the strike-price list call, so it
     * can supply the expiredDate that call requires.
     */
    @GET("usso/price/counter/expiredDates")
    suspend fun getExpiryDate(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("mainFeedCode") mainFeedCode: String,
        @Query("optionType") optionType: String,
        @Query("priceAccess") priceAccess: String,
        @Query("optindex") optindex: String
    ): Response<USSODataResponse<ExpiredDatesResponse>>

    @POST("usso/trade/withdraw")
    suspend fun postWithdrawOrder(
        @Header("encryptedPIN") encryptedPIN: String,
        @Query("exchange") exchange: String,
        @Query("instrument") instrument: String,
        @Query("language") language: Int = LANGUAGE,
        @Query("orderNo") orderNo: String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("product") product: String,
        @Query("withdrawBy") withdrawBy: String
    ): Response<USSOBaseResponse>


    //US
    @GET("st/opt/portfolio/holding")
    suspend fun getHoldingsUS(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("accountType") accountType: String
    ): Response<HoldingsUSResponse>

    /**
     * exchange defaults to null, and Retrofit drops a null query parameter, so the default call
     * sends no exchange key at all.
     */
    @GET("global/options/status/account")
    suspend fun getAccountStatus(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("exchange") exchange: String? = null
    ): Response<StatusAccountResponse>

    /**
     * Fetches the W-8BEN form data using only the two default parameters.
     */
    @GET("global/options/w8BenForm")
    suspend fun getW8BenForm(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<W8BenFormResponse>

    /**
     * Returns the RDS status; postRDSAcknowledge sends the matching acknowledgement.
     */
    @GET("global/options/rds/status")
    suspend fun getRDSstatus(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<RDSStatusResponse>

    /**
     * rwsStatus has no default, and the reply uses the same MessageSubmitRDSandRWSResponse type as
     * the RDS acknowledgement.
     */
    @FormUrlEncoded
    @POST("global/rws/submitacknowledgeform")
    suspend fun postRWSAcknowledge(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("rwsStatus") rwsStatus: String
    ): Response<MessageSubmitRDSandRWSResponse>

    /**
     * acknowledge is nullable with no default; a null value drops the field from the form, so the
     * body then carries only osVersion and language.
     */
    @FormUrlEncoded
    @POST("global/options/rds/acknowledge")
    suspend fun postRDSAcknowledge(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("acknowledge") acknowledge: Boolean?
    ): Response<MessageSubmitRDSandRWSResponse>

    /**
     * amount is a Double converted with toString, so 1500 is sent as "1500.0" and 10,000,000 as
     * "1.0E7"; the server sees that exact text. withdrawalType and typeCode are Ints here, while
     * the v1 withdrawal call sends withdrawalType as a String.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/withdrawal/validate")
    suspend fun postWithdrawaValidateStockToOption(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("amount") amount: Double,
        @Field("currencyCode") currencyCode: String,
        @Field("valueDate") valueDate: String,
        @Field("withdrawalType") withdrawalType: Int,
        @Field("remarks") remarks: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("taPurpose") taPurpose: String,
        @Field("typeCode") typeCode: Int,
        @Field("historyMonth") historyMonth: String,
        @Field("taRemiNo") taRemiNo: String,
        @Field("taSpecialCode") taSpecialCode: String,
    ): Response<WithdrawaValidateStockToOptionResponse>

    /**
     * Sends the same fields as the validate call above, and the order of the parameters does not
     * matter because each one is keyed by its field name. authToken defaults to an empty string,
     * so omitting it still sends the header, with an empty value.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/withdrawal/submit")
    suspend fun postWithdrawaSubmissionStockToOption(
        @Header("authToken") authToken: String = "",
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("amount") amount: Double,
        @Field("currencyCode") currencyCode: String,
        @Field("valueDate") valueDate: String,
        @Field("historyMonth") historyMonth: String,
        @Field("withdrawalType") withdrawalType: Int,
        @Field("remarks") remarks: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("taPurpose") taPurpose: String,
        @Field("typeCode") typeCode: Int,
        @Field("taRemiNo") taRemiNo: String,
        @Field("taSpecialCode") taSpecialCode: String
    ): Response<WithdrawaSubmissionStockToOptionResponse>

    /**
     * Despite the post prefix this is a GET, so accType goes in the query string; it returns the
     * sub-account data for option withdrawals.
     */
    @GET("st/opt/onlineforms/withdrawalinfo")
    suspend fun postWithdrawalOptSubAccount(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE,
        @Query("accType") accType: String
    ): Response<WithdrawalOptSubAccountsResponse>

    /**
     * Form POST for transfer history filtered by account type and month; historyMonth is free text
     * passed through unchanged.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/stocktransfer/history")
    suspend fun postHistoryDate(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("historyMonth") historyMonth: String
    ): Response<HistoryListResponse>

    /**
     * Adds formType to the same account and month filter, and targets the v1 online-forms path
     * rather than the opt one.
     */
    @FormUrlEncoded
    @POST("st/v1/onlineforms/history")
    suspend fun postWithDrawHistory(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("historyMonth") historyMonth: String,
        @Field("formType") formType: String,
    ): Response<WithdrawlHistoryResponse>

    /**
     * quantity is a Long, so it is sent as whole-number text with no decimal point, such as "500".
     * Unlike the transfer-out calls, the transfer-in pair also sends stockCode.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/transferin/validate")
    suspend fun postTransferInValidation(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @Field("quantity") quantity: Long,
        @Field("accType") accType: String,
        @Field("instrument") instrument: String,
        @Field("stockCode") stockCode: String
    ): Response<TransferValidateResponse>

    /**
     * Sends the same fields as postTransferInValidation, but with an authToken header in place of
     * the PIN.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/transferin/submit")
    suspend fun postTransferInSubmission(
        @Header("authToken") authToken: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @Field("quantity") quantity: Long,
        @Field("accType") accType: String,
        @Field("instrument") instrument: String,
        @Field("stockCode") stockCode: String
    ): Response<DataTransferSubmissionResponse>

    /**
     * Sends the same fields as the transfer-in validation minus stockCode; the reply uses the same
     * TransferValidateResponse type.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/transferout/validate")
    suspend fun postTransferOutValidation(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @Field("quantity") quantity: Long,
        @Field("accType") accType: String,
        @Field("instrument") instrument: String
    ): Response<TransferValidateResponse>

    /**
     * Sends the same fields as postTransferOutValidation, with an authToken header in place of the
     * PIN.
     */
    @FormUrlEncoded
    @POST("st/opt/onlineforms/transferout/submit")
    suspend fun postTransferOutSubmission(
        @Header("authToken") authToken: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("counterID") counterID: String,
        @Field("quantity") quantity: Long,
        @Field("accType") accType: String,
        @Field("instrument") instrument: String
    ): Response<DataTransferSubmissionResponse>

    /**
     * Every bank, telegraphic-transfer and reason field is a non-null String, so fields that do
     * not apply to the chosen withdrawal type must still be passed, for example as empty text.
     * Only osVersion and language can be left out.
     */
    @FormUrlEncoded
    @POST("st/v1/onlineforms/withdrawal/validate")
    suspend fun postOnlineFormsWithdrawalValidate(
        @Header("encryptedPIN") encryptedPIN: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("amount") amount: Double,
        @Field("currencyCode") currencyCode: String,
        @Field("valueDate") valueDate: String,
        @Field("withdrawalType") withdrawalType: String,
        @Field("remarksFromClient") remarksFromClient: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("taPurpose") taPurpose: String,
        @Field("dcBankName") dcBankName: String,
        @Field("dcBankAccountNumber") dcBankAccountNumber: String,
        @Field("ttAccountHolderName") ttAccountHolderName: String,
        @Field("ttBankName") ttBankName: String,
        @Field("ttBankAccountNumber") ttBankAccountNumber: String,
        @Field("ttBankSwiftCode") ttBankSwiftCode: String,
        @Field("ttBranchCountryState") ttBranchCountryState: String,
        @Field("ttIntermediaryBank") ttIntermediaryBank: String,
        @Field("ttIntermediaryBankSwiftCode") ttIntermediaryBankSwiftCode: String,
        @Field("ttOtherDetailsAddress") ttOtherDetailsAddress: String,
        @Field("taSpecialCode") taSpecialCode: String,
        @Field("taRemiNo") taRemiNo: String,
        @Field("rpCode") rpCode: String,
        @Field("rpOthersDescription") rpOthersDescription: String,
    ): Response<OnlineFormsWithdrawlValidateResponse>

    /**
     * Sends the same twenty-six form fields as postOnlineFormsWithdrawalValidate, with an
     * authToken header in place of the PIN.
     */
    @FormUrlEncoded
    @POST("st/v1/onlineforms/withdrawal/submit")
    suspend fun postOnlineFormsWithdrawalSubmit(
        @Header("authToken") authToken: String,
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("accType") accType: String,
        @Field("amount") amount: Double,
        @Field("currencyCode") currencyCode: String,
        @Field("valueDate") valueDate: String,
        @Field("withdrawalType") withdrawalType: String,
        @Field("remarksFromClient") remarksFromClient: String,
        @Field("taAcctNo") taAcctNo: String,
        @Field("taPurpose") taPurpose: String,
        @Field("dcBankName") dcBankName: String,
        @Field("dcBankAccountNumber") dcBankAccountNumber: String,
        @Field("ttAccountHolderName") ttAccountHolderName: String,
        @Field("ttBankName") ttBankName: String,
        @Field("ttBankAccountNumber") ttBankAccountNumber: String,
        @Field("ttBankSwiftCode") ttBankSwiftCode: String,
        @Field("ttBranchCountryState") ttBranchCountryState: String,
        @Field("ttIntermediaryBank") ttIntermediaryBank: String,
        @Field("ttIntermediaryBankSwiftCode") ttIntermediaryBankSwiftCode: String,
        @Field("ttOtherDetailsAddress") ttOtherDetailsAddress: String,
        @Field("taSpecialCode") taSpecialCode: String,
        @Field("taRemiNo") taRemiNo: String,
        @Field("rpCode") rpCode: String,
        @Field("rpOthersDescription") rpOthersDescription: String,
    ): Response<OnlineFormsWithdrawlSubmitResponse>

    /**
     * Returns stock positions from the usso portfolio path, separate from the US holdings call and
     * from getAccountPositionList.
     */
    @GET("usso/portfolio/accounts/stockpositions")
    suspend fun getStockPosition(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<StockPositionResponse>

    /**
     * Returns the dates for which order history is available; this is a likely source for the
     * pastOrderDate argument of getPastOrders.
     */
    @GET("usso/order/history/dates")
    suspend fun getOrderHistoryDates(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<OrderHistoryDateResponse>

    /**
     * Fetches interest rates using only the two defaulted parameters.
     */
    @GET("usso/price/counter/interestrate")
    suspend fun getInterestRate(
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Query("language") language: Int = LANGUAGE
    ): Response<InterestRateResponse>

    /**
     * chartCode defaults to "02", so a call with no arguments sends that value; the token comes
     * back inside the USSODataResponse wrapper.
     */
    @FormUrlEncoded
    @POST("global/chart/generatetoken")
    suspend fun postTokenGenerate(
        @Field("osVersion") osVersion: String = OS_VERSION_PHASE1,
        @Field("language") language: Int = LANGUAGE,
        @Field("chartCode") chartCode: String = "02"
    ) : Response<USSODataResponse<TokenGenerateResponse>>

    /**
     * This is the only call whose osVersion default is OS_VERSION_PHASE0_EX instead of
     * OS_VERSION_PHASE1. counterID comes first and is required, so callers can pass it by
     * position.
     */
    @GET("usso/trade/info")
    suspend fun getTradeInfo(
        @Query("counterID")  counterID:String,
        @Query("osVersion") osVersion: String = OS_VERSION_PHASE0_EX,
        @Query("language") language: Int = LANGUAGE)
    : Response<TradeInfoUSSOResponse>
}
