/*
 * Retrofit contract for a single stock order: fetching its details, amending it and withdrawing
 * it. In all three the order number is placed into the URL path, marked encoded so Retrofit
 * inserts it verbatim. Amend and withdraw are form-encoded POSTs that carry encryptedPIN as a
 * header.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.order.StocksOrderDetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ISTOrderCall {
    /**
     * isToday is a boolean query value, sent as the text true or false.
     */
    @GET("st/order/{orderNo}")
    Call<StocksOrderDetail> getStocksOrderDetails(@Path(value = "orderNo", encoded = true) String orderNo,
                                                  @Query(value = "osVersion", encoded = true) String osVersion,
                                                  @Query(value = "language", encoded = true) int language,
                                                  @Query(value = "counterID", encoded = true) String counterID,
                                                  @Query(value = "isToday", encoded = true) boolean isToday);

    @FormUrlEncoded
    @POST("st/order/{orderNo}/amend")
    Call<Response> amendOrder(@Path(value = "orderNo", encoded = true) String orderNo, @Header("encryptedPIN") String encryptedPIN,
                             @Field(value = "osVersion", encoded = true) String osVersion,
                             @Field(value = "language", encoded = true) int language,
                             @Field(value = "amendQty", encoded = true) int amendQty,
                             @Field(value = "counterID", encoded = true) String counterID);

    @FormUrlEncoded
    @POST("st/order/{orderNo}/withdraw")
    Call<Response> withdrawOrder(@Path(value = "orderNo", encoded = true) String orderNo, @Header("encryptedPIN") String encryptedPIN,
                                   @Field(value = "osVersion", encoded = true) String osVersion,
                                   @Field(value = "language", encoded = true) int language,
                                   @Field(value = "c_orderNo", encoded = true) String cOrderNo,
                                   @Field(value = "counterID", encoded = true) String counterID);
}
