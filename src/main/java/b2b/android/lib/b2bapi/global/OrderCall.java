package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.order.OrderStatusPastDateResult;
import b2b.android.lib.pojo.order.OrderStatusResult;

/**
 * Order queries. The parameter named recentNewsMaxNo is forwarded here as the result-count
 * argument of the order calls.
 */
public class OrderCall {
    /**
     * This API provides the functionality for users to view their daily order filter by order state.
     */
    public void sendGetTodayOrdersRequest(int language, int recentNewsMaxNo, ResponseCallback<OrderStatusResult> callback) {
        API2.getInstance().getProxyImplementation(IOrderCall.class).todayOrders(API2Settings.getInstance().getOsVersion(), language, recentNewsMaxNo).enqueue(callback);
    }

    /**
     * This API provides the functionality for users to view their past orders.
     */
    public void sendGetPastOrderRequest(int language, String date, int recentNewsMaxNo, ResponseCallback<OrderStatusResult> callback) {
        // The date string is forwarded unchanged, and its format must match what the server
        // accepts. sendGetPastOrderDatesRequest can provide valid dates.
        API2.getInstance().getProxyImplementation(IOrderCall.class).pastOrders(date, API2Settings.getInstance().getOsVersion(), language, recentNewsMaxNo).enqueue(callback);
    }

    /**
     * Lists the dates that can be used with sendGetPastOrderRequest.
     */
    public void sendGetPastOrderDatesRequest(int language, ResponseCallback<OrderStatusPastDateResult> callback) {
        API2.getInstance().getProxyImplementation(IOrderCall.class).pastOrderDates(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }
}
