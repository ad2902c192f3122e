/*
 * Declares the Retrofit HTTP endpoints used to trade stocks, unit trusts, CFDs and the FX, FXMN,
 * FT and NFX products. Each method only builds a retrofit2 Call: a Retrofit instance supplies the
 * implementation, resolves each path against its base URL, and sends nothing until the Call is
 * executed or enqueued. Reads are GETs with query parameters, and validations and submissions are
 * form-encoded POSTs. Credentials travel in headers, an encryptedPIN on most validate calls and an
 * authToken on most submits. Every query and field parameter is marked encoded, so callers must
 * pass values that are already percent-encoded.
 */
package requests.trade;

import com.brivibex.poems.cfdgetlimitorderno.CFDGetLimitOrdernoResponse;
import com.brivibex.poems.cfdrefreshlimitbalance.CFDRefreshLimitBalanceResponse;
import com.brivibex.poems.cfdtradeinfo.CFDTradeInfoResponse;
import com.brivibex.poems.cfdvalidateorder.CFDValidateOrderResponse;
import com.brivibex.poems.fttradeinfo.FTTradeInfoResponse;
import com.brivibex.poems.fxftaccountinfo.FXFTAccountInfoResponse;
import com.brivibex.poems.fxfttradevalidate.FXFTTradeValidateResponse;
import com.brivibex.poems.fxinvestsubmit.FXInvestSubmitResponse;
import com.brivibex.poems.fxinvestvalidate.FXInvestValidateResponse;
import com.brivibex.poems.fxtradeinfo.FXTradeInfoResponse;
import com.brivibex.poems.stocksordertypesettings.StocksOrderTypeSettingsResponse;
import com.brivibex.poems.stocksrefreshlimitbalance.StocksRefreshLimitBalanceResponse;
import com.brivibex.poems.stockstradeinfo.StocksTradeInfoResponse;
import com.brivibex.poems.tradestvalidate.TradeSTValidateResponse;
import com.brivibex.poems.uttradebuysalescharge.UTTradeBuySalesChargeResponse;
import com.brivibex.poems.uttradeinfo.UTTradeInfoResponse;
import com.brivibex.poems.uttradesearchswitchinfund.UTTradeSearchSwitchInFundResponse;
import com.brivibex.poems.uttradesubmit.UTTradeSubmitResponse;
import com.brivibex.poems.uttradeswitchinsalescharge.UTTradeSwitchInSalesChargeResponse;
import com.brivibex.poems.uttradevalidate.UTTradeValidateResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints are grouped by path prefix. The st, ut and cfd calls carry osVersion as a query or
 * form value, while the FX, FXMN, FT and NFX calls send it as a header. A returned Call can be
 * executed only once, so a retry needs clone().
 */
public interface ITradeRequests {

    /**
     * Fetches stock trade info for one counter. The int language goes into the query as its
     * decimal text. Because encoded is true, Retrofit does not escape the counter ID, so reserved
     * characters must be escaped first; for example, a counter ID "A B" has to be passed as
     * "A%20B".
     */
    @GET("st/trade/info")
    Call<StocksTradeInfoResponse> getStocksTradeInfo(
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Validates a stock order, with the encrypted PIN in a header and the order details as form
     * fields. Prices, quantity and gtd are strings, so number formatting is up to the caller. A
     * null argument makes Retrofit leave that field out of the body, and a null PIN drops the
     * header.
     */
    @FormUrlEncoded
    @POST("st/trade/validate")
    Call<TradeSTValidateResponse> postTradeStocksValidateOrder(@Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "limitPrice") String limitPrice, @Field(encoded = true, value = "triggerPrice") String triggerPrice, @Field(encoded = true, value = "quantity") String quantity, @Field(encoded = true, value = "settlementCurrency") String settlementCurrency, @Field(encoded = true, value = "payment") String payment, @Field(encoded = true, value = "triggerPriceType") String triggerPriceType, @Field(encoded = true, value = "validity") String validity, @Field(encoded = true, value = "gtd") String gtd);

    /**
     * Uses the same path, the same thirteen fields and the same response type as the PIN variant
     * above, but sends no encryptedPIN header. If the endpoint's parameters change, both field
     * lists have to be edited together.
     */
    @FormUrlEncoded
    @POST("st/trade/validate")
    Call<TradeSTValidateResponse> postTradeStocksValidateOrderWithoutPassword(
        @Field(encoded = true, value = "osVersion") String osVersion,
        @Field(encoded = true, value = "language") int language,
        @Field(encoded = true, value = "counterID") String counterId,
        @Field(encoded = true, value = "action") String action,
        @Field(encoded = true, value = "orderType") String orderType,
        @Field(encoded = true, value = "limitPrice") String limitPrice,
        @Field(encoded = true, value = "triggerPrice") String triggerPrice,
        @Field(encoded = true, value = "quantity") String quantity,
        @Field(encoded = true, value = "settlementCurrency") String settlementCurrency,
        @Field(encoded = true, value = "payment") String payment,
        @Field(encoded = true, value = "triggerPriceType") String triggerPriceType,
        @Field(encoded = true, value = "validity") String validity,
        @Field(encoded = true, value = "gtd") String gtd
    );

    /**
     * Submits a stock order and reuses TradeSTValidateResponse as its result type. It sends the
     * same thirteen form fields as validation but authenticates with an authToken header instead
     * of the encrypted PIN.
     */
    @FormUrlEncoded
    @POST("st/trade/submit")
    Call<TradeSTValidateResponse> postTradeStocksSubmitOrder(@Header("authToken") String authToken, @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "limitPrice") String limitPrice, @Field(encoded = true, value = "triggerPrice") String triggerPrice, @Field(encoded = true, value = "quantity") String quantity, @Field(encoded = true, value = "settlementCurrency") String settlementCurrency, @Field(encoded = true, value = "payment") String payment, @Field(encoded = true, value = "triggerPriceType") String triggerPriceType, @Field(encoded = true, value = "validity") String validity, @Field(encoded = true, value = "gtd") String gtd);

    /**
     * Fetches the stock limit balance. It takes no counter and no credential argument, and only
     * osVersion and language are sent as query parameters.
     */
    @GET("st/trade/limitbalance")
    Call<StocksRefreshLimitBalanceResponse> getStocksTradeLimitBalance(
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Fetches stock order-type settings with the same two query parameters as the limit balance
     * call.
     */
    @GET("st/trade/settings")
    Call<StocksOrderTypeSettingsResponse> getStocksTradeSettings(
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Fetches unit trust trade info for one counter, using the same query shape as the stock and
     * CFD info calls.
     */
    @GET("ut/trade/info")
    Call<UTTradeInfoResponse> getUTTradeInfo(
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Submits a unit trust order. Unlike the stock and CFD submits, it authenticates with an
     * encryptedPIN header rather than an authToken. After the nine validation fields it adds
     * switchInID's companions emailNotification, declaration and termCondition.
     */
    @FormUrlEncoded
    @POST("ut/trade/submit")
    Call<UTTradeSubmitResponse> submitUTOrder(@Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "fundSource") String fundSource, @Field(encoded = true, value = "paymentCurrency") String paymentCurrency, @Field(encoded = true, value = "invAmount") String invAmount, @Field(encoded = true, value = "unit") String unit, @Field(encoded = true, value = "switchInID") String switchInId, @Field(encoded = true, value = "emailNotification") String emailNotification, @Field(encoded = true, value = "declaration") String declaration, @Field(encoded = true, value = "termCondition") String termCondition);

    /**
     * Fetches the sales charge for a unit trust purchase. The investment amount goes in an
     * invAmount HTTP header instead of the query, so it is not URL-encoded, and a null amount
     * drops the header entirely.
     */
    @GET("ut/trade/salescharge/buy")
    Call<UTTradeBuySalesChargeResponse> getUTBuySalesCharge(
        @Header("invAmount") String invAmount,
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "fundSource") String fundSource,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Searches switch-in funds by keyword, and a user-typed keyword must be percent-encoded before
     * the call. The leading slash makes Retrofit resolve this path from the host root, dropping
     * any path segment of the base URL, unlike the other relative paths here. fundSource is an int
     * here but a String in the other UT calls; either way only its text reaches the query.
     */
    @GET("/ut/trade/switchincounter")
    Call<UTTradeSearchSwitchInFundResponse> getUTTradeSearchSwitchInFund(
        @Query(encoded = true, value = "keyword") String keyword,
        @Query(encoded = true, value = "fundSource") int fundSource,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Fetches the sales charge for switching from one fund to another. The switch-out unit count
     * travels in an sOUnit header, while the fund codes and sources for both sides are query
     * parameters.
     */
    @GET("ut/trade/salescharge/switchin")
    Call<UTTradeSwitchInSalesChargeResponse> getUTSwitchInSalesCharge(
        @Header("sOUnit") String switchOutUnit,
        @Query(encoded = true, value = "sIFundCode") String switchInFundCode,
        @Query(encoded = true, value = "sIFundSource") String switchInFundSource,
        @Query(encoded = true, value = "sOFundCode") String switchOutFundCode,
        @Query(encoded = true, value = "sOFundSource") String switchOutFundSource,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Validates a unit trust order without any credential header. Its nine fields match the first
     * nine of submitUTOrder in name and order.
     */
    @FormUrlEncoded
    @POST("ut/trade/validate")
    Call<UTTradeValidateResponse> sendUTValidation(@Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "fundSource") String fundSource, @Field(encoded = true, value = "paymentCurrency") String paymentCurrency, @Field(encoded = true, value = "invAmount") String invAmount, @Field(encoded = true, value = "unit") String unit, @Field(encoded = true, value = "switchInID") String switchInId);

    /**
     * Fetches CFD trade info for one counter, using the shared counterID, osVersion and language
     * query parameters.
     */
    @GET("cfd/trade/info")
    Call<CFDTradeInfoResponse> getCFDTradeInfo(
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Validates a CFD order with an encryptedPIN header. Besides the base order, the form carries
     * ifDoneLimitOrderNo, the OCO stop-limit price and quantity, stopPrice, trailingStep,
     * limitSpread and the three condition fields. A field that does not apply to an order type can
     * be passed as null, and Retrofit then leaves it out of the body.
     */
    @FormUrlEncoded
    @POST("cfd/trade/validate")
    Call<CFDValidateOrderResponse> postTradeCFDValidateOrder(@Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "limitPrice") String limitPrice, @Field(encoded = true, value = "quantity") String quantity, @Field(encoded = true, value = "timeInForce") String timeInForce, @Field(encoded = true, value = "expireTime") String expireTime, @Field(encoded = true, value = "ifDoneLimitOrderNo") String ifDoneLimitOrderNo, @Field(encoded = true, value = "ocoStopLimitPrice") String ocoStopLimitPrice, @Field(encoded = true, value = "ocoStopLimitQuantity") String ocoStopLimitQuantity, @Field(encoded = true, value = "stopPrice") String stopPrice, @Field(encoded = true, value = "trailingStep") String trailingStep, @Field(encoded = true, value = "limitSpread") String limitSpread, @Field(encoded = true, value = "conditionOperator") String conditionOperator, @Field(encoded = true, value = "conditionCompanyCode") String conditionCompanyCode, @Field(encoded = true, value = "conditionPrice") String conditionPrice, @Field(encoded = true, value = "triggerPriceType") String triggerPriceType);

    /**
     * Submits a CFD order with an authToken header, sending the same nineteen form fields as
     * validation and returning the same CFDValidateOrderResponse type.
     */
    @FormUrlEncoded
    @POST("cfd/trade/submit")
    Call<CFDValidateOrderResponse> postTradeCFDSubmitOrder(@Header("authToken") String authToken, @Field(encoded = true, value = "osVersion") String osVersion, @Field(encoded = true, value = "language") int language, @Field(encoded = true, value = "counterID") String counterId, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "limitPrice") String limitPrice, @Field(encoded = true, value = "quantity") String quantity, @Field(encoded = true, value = "timeInForce") String timeInForce, @Field(encoded = true, value = "expireTime") String expireTime, @Field(encoded = true, value = "ifDoneLimitOrderNo") String ifDoneLimitOrderNo, @Field(encoded = true, value = "ocoStopLimitPrice") String ocoStopLimitPrice, @Field(encoded = true, value = "ocoStopLimitQuantity") String ocoStopLimitQuantity, @Field(encoded = true, value = "stopPrice") String stopPrice, @Field(encoded = true, value = "trailingStep") String trailingStep, @Field(encoded = true, value = "limitSpread") String limitSpread, @Field(encoded = true, value = "conditionOperator") String conditionOperator, @Field(encoded = true, value = "conditionCompanyCode") String conditionCompanyCode, @Field(encoded = true, value = "conditionPrice") String conditionPrice, @Field(encoded = true, value = "triggerPriceType") String triggerPriceType);

    /**
     * Fetches limit order data for a CFD counter from cfd/trade/limitorder, with the same query
     * parameters as the CFD info call.
     */
    @GET("cfd/trade/limitorder")
    Call<CFDGetLimitOrdernoResponse> getCFDGetLimitOrderno(
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Fetches the CFD limit balance with only osVersion and language, in the same way as the stock
     * limit balance call.
     */
    @GET("cfd/trade/limitbalance")
    Call<CFDRefreshLimitBalanceResponse> getCFDRefreshLimitBalance(
        @Query(encoded = true, value = "osVersion") String osVersion,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * Fetches FT account info. Here osVersion is a header, so it is sent as raw text without URL
     * encoding, and language is the only query parameter. The FX, FXMN and NFX account calls share
     * this shape and the FXFTAccountInfoResponse type and differ only in path prefix.
     */
    @GET("FT/account")
    Call<FXFTAccountInfoResponse> getAccountFTInfo(@Header("osVersion") String osVersion, @Query(encoded = true, value = "language") int language);

    /**
     * FX account info, using the FT call's parameters and response type under the FX prefix.
     */
    @GET("FX/account")
    Call<FXFTAccountInfoResponse> getAccountFXInfo(@Header("osVersion") String osVersion, @Query(encoded = true, value = "language") int language);

    /**
     * FXMN account info, parsed into the same FXFTAccountInfoResponse type as the FT and FX calls.
     */
    @GET("FXMN/account")
    Call<FXFTAccountInfoResponse> getAccountFXMNInfo(@Header("osVersion") String osVersion, @Query(encoded = true, value = "language") int language);

    /**
     * NFX account info, also parsed into FXFTAccountInfoResponse.
     */
    @GET("NFX/account")
    Call<FXFTAccountInfoResponse> getAccountNFXInfo(@Header("osVersion") String osVersion, @Query(encoded = true, value = "language") int language);

    /**
     * Submits an NFX conversion with osVersion and authToken headers. Price, amounts and symbol
     * are strings. As in every FX-family POST here, language is a form field, not a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("NFX/conversion")
    Call<FXInvestSubmitResponse> submitNFxOrder(
        @Header("osVersion") String osVersion,
        @Header("authToken") String authToken,
        @Field(encoded = true, value = "action") String action,
        @Field(encoded = true, value = "orderType") String orderType,
        @Field(encoded = true, value = "price") String price,
        @Field(encoded = true, value = "fromCurrency") String fromCurrency,
        @Field(encoded = true, value = "fromAmount") String fromAmount,
        @Field(encoded = true, value = "toCurrency") String toCurrency,
        @Field(encoded = true, value = "toAmount") String toAmount,
        @Field(encoded = true, value = "symbol") String symbol,
        @Field(encoded = true, value = "language") int language
    );

    /**
     * Validates an NFX conversion. Its form fields match submitNFxOrder exactly, but the
     * credential header is encryptedPIN instead of authToken, and the result is an
     * FXInvestValidateResponse.
     */
    @FormUrlEncoded
    @POST("NFX/conversion/validate")
    Call<FXInvestValidateResponse> validateNFxOrder(
        @Header("osVersion") String osVersion,
        @Header("encryptedPIN") String encryptedPin,
        @Field(encoded = true, value = "action") String action,
        @Field(encoded = true, value = "orderType") String orderType,
        @Field(encoded = true, value = "price") String price,
        @Field(encoded = true, value = "fromCurrency") String fromCurrency,
        @Field(encoded = true, value = "fromAmount") String fromAmount,
        @Field(encoded = true, value = "toCurrency") String toCurrency,
        @Field(encoded = true, value = "toAmount") String toAmount,
        @Field(encoded = true, value = "symbol") String symbol,
        @Field(encoded = true, value = "language") int language
    );

    /**
     * Validates an FX order with osVersion and encryptedPIN headers and twelve form fields, from
     * orderNO through the stop-limit and OCO values to language. The FXMN and FT validations use
     * this exact field list and response type, so keeping them identical means editing all three.
     */
    @FormUrlEncoded
    @POST("FX/orders/validate")
    Call<FXFTTradeValidateResponse> sendFXValidation(@Header("osVersion") String osVersion, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * Submits an FX order. Unlike validation, it sends three headers, with authToken next to
     * encryptedPIN, while the twelve form fields stay the same.
     */
    @FormUrlEncoded
    @POST("FX/orders")
    Call<FXFTTradeValidateResponse> submitFxOrder(@Header("osVersion") String osVersion, @Header("authToken") String authToken, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * The FXMN counterpart of the FX validation; only the path differs.
     */
    @FormUrlEncoded
    @POST("FXMN/orders/validate")
    Call<FXFTTradeValidateResponse> sendFXMNValidation(@Header("osVersion") String osVersion, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * Submits an FXMN order, sending authToken and encryptedPIN together as the FX submit does.
     */
    @FormUrlEncoded
    @POST("FXMN/orders")
    Call<FXFTTradeValidateResponse> submitFxMNOrder(@Header("osVersion") String osVersion, @Header("authToken") String authToken, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * FT validation, using the same two headers and twelve fields as the FX one.
     */
    @FormUrlEncoded
    @POST("FT/orders/validate")
    Call<FXFTTradeValidateResponse> sendFTValidation(@Header("osVersion") String osVersion, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * FT submit, using the three-header form shared with the FX and FXMN submits.
     */
    @FormUrlEncoded
    @POST("FT/orders")
    Call<FXFTTradeValidateResponse> submitFTOrder(@Header("osVersion") String osVersion, @Header("authToken") String authToken, @Header("encryptedPIN") String encryptedPin, @Field(encoded = true, value = "orderNO") String orderNo, @Field(encoded = true, value = "action") String action, @Field(encoded = true, value = "orderType") String orderType, @Field(encoded = true, value = "symbol") String symbol, @Field(encoded = true, value = "exchange") String exchange, @Field(encoded = true, value = "expiry") String expiry, @Field(encoded = true, value = "price") String price, @Field(encoded = true, value = "qty") String qty, @Field(encoded = true, value = "stopLimitPrice") String stopLimitPrice, @Field(encoded = true, value = "ocoType") String ocoType, @Field(encoded = true, value = "ocoPrice") String ocoPrice, @Field(encoded = true, value = "language") int language);

    /**
     * Fetches FT trade info for a counter, with osVersion as a header and counterID and language
     * as queries. It returns FTTradeInfoResponse, while the FX and FXMN info calls below share
     * FXTradeInfoResponse.
     */
    @GET("FT/orders/tradeinfo")
    Call<FTTradeInfoResponse> getFTTradeInfo(
        @Header("osVersion") String osVersion,
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * FX trade info, with the same parameters as the FT call.
     */
    @GET("FX/orders/tradeinfo")
    Call<FXTradeInfoResponse> getFXTradeInfo(
        @Header("osVersion") String osVersion,
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "language") int language
    );

    /**
     * FXMN trade info. It reuses FXTradeInfoResponse, so this path must return a body that type
     * can parse.
     */
    @GET("FXMN/orders/tradeinfo")
    Call<FXTradeInfoResponse> getFXMNTradeInfo(
        @Header("osVersion") String osVersion,
        @Query(encoded = true, value = "counterID") String counterId,
        @Query(encoded = true, value = "language") int language
    );
}
