/*
 * Declares the HTTP endpoints for viewing, amending, withdrawing and cancelling orders across
 * stocks, CFD, unit trust and FX-style products, as a Retrofit service interface. Retrofit
 * generates the implementation at runtime, and each method returns an unstarted Call that the
 * caller runs with execute or enqueue and whose body is converted into the named response type.
 * Paths are relative to the base URL set when the Retrofit instance is built. Order lookups use
 * GET with query parameters, while most state-changing calls use POST with form fields plus an
 * encryptedPIN header.
 */
package requests.orderstatus;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.fxinvestdetails.FxInvestDetailsResponse;
import com.brivibex.poems.fxinvestwithdrawaldetails.FXInvestWithDrawalDetailsResponse;
import com.brivibex.poems.orderdetailscfddetails.OrderDetailsCFDdetailsResponseResponse;
import com.brivibex.poems.orderdetailsfutdetails.OrderDetailsFUTdetailsResponseResponse;
import com.brivibex.poems.orderstatustodayorderstatuslist.OrderStatusTodayOrderStatusListResponse;
import com.brivibex.poems.pastorderstatusdates.PastOrderStatusDatesResponse;
import com.brivibex.poems.pastorderstatuslist.PastOrderStatusListResponse;
import com.brivibex.poems.stocksamendorder.StocksAmendOrderResponse;
import com.brivibex.poems.stocksorderdetails.StocksOrderDetailsResponse;
import com.brivibex.poems.stockswithdraworder.StocksWithdrawOrderResponse;
import com.brivibex.poems.utorderdetails.UTOrderDetailsResponse;
import com.brivibex.poems.utwithdraw.UTWithDrawResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No state is held here, so one generated instance can serve every call.
 */
public interface IorderStatusRequest {

	/**
	 * Parameters marked encoded = true are placed in the URL exactly as given, so any string
	 * passed there must already be URL-safe; the int language is written as its decimal text.
	 */
	@GET("global/order/today")
	Call<OrderStatusTodayOrderStatusListResponse> getTodayOrderStatusList(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

	/**
	 * Returns the dates that have order history, and each can be passed as pastOrderDate to
	 * getPastOrderStatus to fetch that day's orders.
	 */
	@GET("global/order/history/dates")
	Call<PastOrderStatusDatesResponse> getPastOrderStatusDate(@Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int language);

	/**
	 * The date string becomes a path segment and, since the Path has no encoded flag, Retrofit
	 * percent-encodes it, so a value such as "a/b" is sent as one segment, not two.
	 */
	@GET("global/order/history/{pastOrderDate}")
	Call<PastOrderStatusListResponse> getPastOrderStatus(@Path("pastOrderDate") String pastOrderDate, @Query(value = "osVersion", encoded = true) String osVersion, @Query(value = "language", encoded = true) int langauge);

	/**
	 * The isToday flag is sent as the text true or false, letting the same endpoint serve both
	 * today's and past orders.
	 */
	@GET("st/order/{orderNo}")
	Call<StocksOrderDetailsResponse> getStocksOrderDetails(@Path("orderNo") String orderNo,
														   @Query(value = "osVersion", encoded = true) String osVersion,
														   @Query(value = "language", encoded = true) int langauge,
														   @Query(value = "counterID", encoded = true) String counterID,
														   @Query(value = "isToday", encoded = true) boolean isToday);

	/**
	 * FormUrlEncoded is required for the Field parameters to be sent as a form body; without it
	 * Retrofit rejects the method when building the call. The PIN travels only in the encryptedPIN
	 * header, never in the body.
	 */
	@FormUrlEncoded
	@POST("st/order/{orderNo}/withdraw")
	Call<StocksWithdrawOrderResponse> getStocksWithDrawOrder(@Path("orderNo") String orderNo,
                                                             @Field(value = "osVersion", encoded = true) String osVersion,
                                                             @Field(value = "language", encoded = true) int language,
                                                             @Header("encryptedPIN") String pin,
                                                             @Field(value = "counterID", encoded = true) String counter_id);


	/**
	 * The first path segment comes from the fxType argument, so one method reaches whichever
	 * product prefix the caller names, for example "cfd" gives cfd/order/123/withdraw for order
	 * 123.
	 */
	@FormUrlEncoded
	@POST("{cfd}/order/{orderNo}/withdraw")
	Call<BaseResponse> getCfdWithDrawOrder(@Path("cfd") String fxType,
                                           @Path("orderNo") String orderNo,
                                           @Field(value = "osVersion", encoded = true) String osVersion,
                                           @Field(value = "language", encoded = true) int language,
                                           @Header("encryptedPIN") String pin, @Field(value = "counterID", encoded = true) String counter_id);

	/**
	 * Unlike getStocksAmendOrder, this path puts amend before the order number and also sends a
	 * new price and an OCO price, while both decode into StocksAmendOrderResponse.
	 */
	@FormUrlEncoded
	@POST("{product}/orders/amend/{orderNo}")
	Call<StocksAmendOrderResponse> getFxAmendOrder(@Path("orderNo") String orderNo,
                                                   @Path("product") String product,
                                                   @Field(value = "osVersion", encoded = true) String osVersion,
                                                   @Field(value = "language", encoded = true) int language,
                                                   @Header("encryptedPIN") String pin,
                                                   @Field(value = "price", encoded = true) String newPrice,
                                                   @Field(value = "ocoPrice", encoded = true) String ocoPrice,
                                                   @Field(value = "amendQty", encoded = true) int amendQty,
                                                   @Field(value = "counterID", encoded = true) String counter_id);

	/**
	 * Only the quantity can be changed through this call; the product segment is supplied by the
	 * caller, as in getFxAmendOrder.
	 */
	@FormUrlEncoded
	@POST("{product}/order/{orderNo}/amend")
	Call<StocksAmendOrderResponse> getStocksAmendOrder(@Path("orderNo") String orderNo,
                                                       @Path("product") String product,
                                                       @Field(value = "osVersion", encoded = true) String osVersion,
                                                       @Field(value = "language", encoded = true) int language,
                                                       @Header("encryptedPIN") String pin,
                                                       @Field(value = "amendQty", encoded = true) int amendQty,
                                                       @Field(value = "counterID", encoded = true) String counter_id);

	/**
	 * Same parameter shape as getStocksOrderDetails but under the fixed cfd prefix and with a
	 * CFD-specific response type.
	 */
	@GET("cfd/order/{orderNo}")
	Call<OrderDetailsCFDdetailsResponseResponse> getCfdOrderDetails(@Path("orderNo") String orderNo,
                                                                    @Query(value = "osVersion", encoded = true) String osVersion,
                                                                    @Query(value = "language", encoded = true) int langauge,
                                                                    @Query(value = "counterID", encoded = true) String counterID,
                                                                    @Query(value = "isToday", encoded = true) boolean isToday);

	/**
	 * Here osVersion goes as a header and no language is sent, and the today segment is a
	 * caller-supplied string rather than the isToday flag the other detail calls use.
	 */
	@GET("{FX}/orders/{today}/{orderNo}")
	Call<OrderDetailsFUTdetailsResponseResponse> getFXOrderDetails(@Path("orderNo") String orderNo,
                                                                   @Path("FX") String product,
                                                                   @Path("today") String today,
                                                                   @Header("osVersion") String osVersion);

	/**
	 * Unlike the stock and CFD detail calls, no isToday flag is sent.
	 */
	@GET("ut/order/{orderNo}")
	Call<UTOrderDetailsResponse> getUTorderDetails(@Path("orderNo") String orderNo,
                                                   @Query(value = "osVersion", encoded = true) String osVersion,
                                                   @Query(value = "language", encoded = true) int langauge,
                                                   @Query(value = "counterID", encoded = true) String counterID);

	/**
	 * Takes the same inputs and returns the same response type as getUtWithdrawOrder, differing
	 * only in the final path segment, cancel instead of withdraw.
	 */
	@FormUrlEncoded
	@POST("ut/order/{orderNo}/cancel")
	Call<UTWithDrawResponse> UtCancelOrder(@Path("orderNo") String orderNo,
                                           @Field(value = "osVersion", encoded = true) String osVersion,
                                           @Field(value = "language", encoded = true) int language,
                                           @Header("encryptedPIN") String pin,
                                           @Field(value = "counterID", encoded = true) String
                                                   counter_id);

	/**
	 * Posts to the withdraw segment for a unit trust order; the form carries osVersion, language
	 * and counterID while the PIN stays in the header.
	 */
	@FormUrlEncoded
	@POST("ut/order/{orderNo}/withdraw")
	Call<UTWithDrawResponse> getUtWithdrawOrder(@Path("orderNo") String orderNo,
                                                @Field(value = "osVersion", encoded = true) String osVersion,
                                                @Field(value = "language", encoded = true) int language,
                                                @Header("encryptedPIN") String pin,
                                                @Field(value = "counterID", encoded = true) String counter_id);

	/**
	 * orderID fills the orderNo path placeholder, and osVersion and the PIN both go as
	 * headers.
	 */
	@POST("{FX}/orders/amend/{orderNo}")
	Call<BaseResponse> FTAmendOrder(@Path("FX") String FX,
                                    @Path("orderNo") String orderID,
                                    @Header("osVersion") String osVersion,
                                    @Header("encryptedPIN") String pin);

	/**
	 * The orderNo value alone forms the whole relative path, so the caller decides the full
	 * endpoint; it is percent-encoded because encoded is not set, so slashes in it do not create
	 * extra segments.
	 */
	@FormUrlEncoded
	@POST("{orderNo}")
	Call<BaseResponse> FTWithDrawOrder(@Path("orderNo") String orderNo,
                                       @Field(value = "osVersion", encoded = true) String osVersion,
                                       @Field(value = "language", encoded = true) int language,
                                       @Header("encryptedPIN") String pin);

	/**
	 * The order number is an int here, and Retrofit writes it into the path as its decimal text,
	 * e.g. 42 yields NFX/conversion/amend/42.
	 */
	@FormUrlEncoded
	@POST("NFX/conversion/amend/{orderNo}")
	Call<StocksAmendOrderResponse> FxInvestAmendDetails(@Path("orderNo") int orderNo,
                                                        @Field(value = "osVersion", encoded = true) String osVersion,
                                                        @Field(value = "language", encoded = true) int language,
                                                        @Header("encryptedPIN") String pin,
                                                        @Field(value = "newPrice", encoded = true) String newPrice,
                                                        @Field(value = "toAmount", encoded = true) String toAmount);


	/**
	 * Unlike most methods here, the query values have no encoded flag, so Retrofit percent-encodes
	 * osVersion before sending.
	 */
	@GET("NFX/conversion/{type}/{orderNo}")
	Call<FxInvestDetailsResponse> FxInvestDetails(@Path("type") String type,
                                                  @Path("orderNo") String orderNo,
                                                  @Query("osVersion") String osVersion,
                                                  @Query("language") int language);

	/**
	 * Mirrors FxInvestDetails with the same type and orderNo path slots, but targets the
	 * onlinewithdrawal resource and decodes into a withdrawal-specific response.
	 */
	@GET("NFX/onlinewithdrawal/{type}/{orderNo}")
	Call<FXInvestWithDrawalDetailsResponse> FxInvestWithdrawalDetails(@Path("type") String type,
                                                                      @Path("orderNo") String orderNo,
                                                                      @Query("osVersion") String osVersion,
                                                                      @Query("language") int language);

}
