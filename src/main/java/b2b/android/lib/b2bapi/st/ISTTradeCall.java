/*
 * Retrofit contract for stock trading: validating and submitting an order, reading trade info for
 * a counter, listing tradable exchanges and reading trade settings. validateOrder and submitOrder
 * send the same order fields as form-encoded POSTs. They differ in the header that accompanies
 * them: encryptedPIN for validation and authToken for submission. The three GETs take osVersion
 * and language, plus counterID for trade info. The interface is package-private, so only code in
 * this package can name it.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.pojo.trade.STOrderSubmitResult;
import b2b.android.lib.pojo.trade.TradableExchangeResult;
import b2b.android.lib.pojo.trade.TradeInfoResult;
import b2b.android.lib.pojo.trade.TradeSettingResult;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface ISTTradeCall {
    @FormUrlEncoded
    @POST("st/trade/validate")
    Call<STOrderSubmitResult> validateOrder(@Field(value = "osVersion", encoded = true) String osVersion,
                                        @Field(value = "language", encoded = true) int language,
                                        @Field(value = "counterID", encoded = true) String counterID,
                                        @Header("encryptedPIN")String encryptedPIN,
                                        @Field(value = "subMarketID", encoded = true) String subMarketID,
                                        @Field(value = "action", encoded = true) int action,
                                        @Field(value = "orderType", encoded = true) String orderType,
                                        @Field(value = "limitPrice", encoded = true) BigDecimal limitPrice,
                                        @Field(value = "triggerPrice", encoded = true) BigDecimal triggerPrice,
                                        @Field(value = "quantity", encoded = true) int quantity,
                                        @Field(value = "settlementCurrency", encoded = true) String settlementCurrency,
                                        @Field(value = "payment", encoded = true) int payment,
                                        @Field(value = "triggerPriceType", encoded = true) String triggerPriceType,
                                        @Field(value = "validity", encoded = true) String validity,
                                        @Field(value = "gtd", encoded = true) String gtd,
                                        @Field(value = "b2bOrderRef", encoded = true) String b2bOrderRef
    );

    @FormUrlEncoded
    @POST("st/trade/submit")
    Call<STOrderSubmitResult> submitOrder(@Header("authToken") String authToken,
                                        @Field(value = "osVersion", encoded = true) String osVersion,
                                        @Field(value = "language", encoded = true) int language,
                                        @Field(value = "counterID", encoded = true) String counterID,
                                        @Field(value = "subMarketID", encoded = true) String subMarketID,
                                        @Field(value = "action", encoded = true) int action,
                                        @Field(value = "orderType", encoded = true) String orderType,
                                        @Field(value = "limitPrice", encoded = true) BigDecimal limitPrice,
                                        @Field(value = "triggerPrice", encoded = true) BigDecimal triggerPrice,
                                        @Field(value = "quantity", encoded = true) int quantity,
                                        @Field(value = "settlementCurrency", encoded = true) String settlementCurrency,
                                        @Field(value = "payment", encoded = true) int payment,
                                        @Field(value = "triggerPriceType", encoded = true) String triggerPriceType,
                                        @Field(value = "validity", encoded = true) String validity,
                                        @Field(value = "gtd", encoded = true) String gtd,
                                        @Field(value = "b2bOrderRef", encoded = true) String b2bOrderRef
        );

    @GET("st/trade/info")
    Call<TradeInfoResult> tradeInfo(@Query(value = "osVersion", encoded = true) String osVersion,
                                    @Query(value = "language", encoded = true) int language,
                                    @Query(value = "counterID") String counterID);

    @GET("st/trade/tradableexchange")
    Call<TradableExchangeResult> tradableExchange(@Query(value = "osVersion", encoded = true) String osVersion,
                                                  @Query(value = "language", encoded = true) int language);

    @GET("st/trade/settings")
    Call<TradeSettingResult> tradeSetting(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

}
