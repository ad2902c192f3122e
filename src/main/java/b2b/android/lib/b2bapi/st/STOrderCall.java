/*
 * Wraps the order endpoints of ISTOrderCall for withdrawing or amending an existing order and for
 * fetching stock order details. Each method forwards the session token, the OS version from
 * API2Settings and the user id, then enqueues the caller's callback. Withdraw and amend both
 * report through the generic Response type.
 */
package b2b.android.lib.b2bapi.st;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.order.StocksOrderDetail;

public class STOrderCall {

    /**
     * The order id is sent first and the token second, ahead of the OS version, matching
     * withdrawOrder's parameter order.
     */
    public void sendWithdrawOrderRequest(int userId, String token, String lastOrderId, String accountNum, String remark, ResponseCallback<Response> callback) {
        API2.getInstance().getProxyImplementation(ISTOrderCall.class)
                .withdrawOrder(lastOrderId, token,API2Settings.getInstance().getOsVersion(), userId, accountNum, remark).enqueue(callback);
    }

    /**
     * The new quantity goes as an int and the new price as a string, with no checking done here.
     */
    public void sendAmendOrderRequest(int userId, String token, String lastOrderId, int newQuantity, String newPrice, ResponseCallback<Response> callback) {
        API2.getInstance().getProxyImplementation(ISTOrderCall.class)
                .amendOrder(lastOrderId, token,API2Settings.getInstance().getOsVersion(), userId, newQuantity, newPrice).enqueue(callback);
    }

    public void sendStocksOrderDetailsRequest(String token, String accountNum, int userId, boolean isReference, ResponseCallback<StocksOrderDetail> callback) {
        API2.getInstance().getProxyImplementation(ISTOrderCall.class)
                .getStocksOrderDetails(token, API2Settings.getInstance().getOsVersion(), userId, accountNum, isReference)
                .enqueue(callback);
    }
}
