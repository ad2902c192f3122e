/*
 * Package-private GETs under global/order for today's orders, the list of dates that have history,
 * and the orders of one such date. Both order lists take the same int orderFilter and return
 * OrderStatusResult.
 */
package b2b.android.lib.b2bapi.global;

import b2b.android.lib.pojo.order.OrderStatusPastDateResult;
import b2b.android.lib.pojo.order.OrderStatusResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface IOrderCall {

    @GET("global/order/today")
    Call<OrderStatusResult> todayOrders(@Query(value = "osVersion", encoded = true) String osVersion,
                                        @Query(value = "language", encoded = true) int language,
                                        @Query(value = "orderFilter", encoded = true) int orderFilter);

    @GET("global/order/history/dates")
    Call<OrderStatusPastDateResult> pastOrderDates(@Query(value = "osVersion", encoded = true) String osVersion,
                                                   @Query(value = "language", encoded = true) int language);

    /**
     * pastOrderDate fills the path segment with encoded = true, so Retrofit inserts it unchanged;
     * a value containing a slash would add extra path segments and reach a different route.
     */
    @GET("global/order/history/{pastOrderDate}")
    Call<OrderStatusResult> pastOrders(@Path(value = "pastOrderDate", encoded = true) String pastOrderDate,
                                       @Query(value = "osVersion", encoded = true) String osVersion,
                                       @Query(value = "language", encoded = true) int language,
                                       @Query(value = "orderFilter", encoded = true) int orderFilter);


}
