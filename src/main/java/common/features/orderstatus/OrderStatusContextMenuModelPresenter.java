/*
 * Defines the requests that the order status context menu can trigger, namely amend, withdraw and
 * cancel calls for several order kinds, plus handling of the opening bundle and of menu item
 * clicks.
 */
package common.features.orderstatus;

import android.os.Bundle;

import b2b.android.lib.pojo.order.OrderStatus;

import com.brivibex.poems.orderstatustodayorderstatuslist.Order;

/**
 * Order status Context Menu model. responsible for updating the the context menu
 * 
 */
public interface OrderStatusContextMenuModelPresenter {

    /**
     * Receives the dialog's arguments together with the order that the menu was opened for.
     */
    public void handlebundleData(Bundle bundle, OrderStatus orderStatus);

    public void handlelistItemClick(String value, Order dataClass);

    /**
     * The amend request has two overloads, told apart by their parameter lists: this one takes
     * five values and the next takes nine.
     */
    public void sendAmendRequest(String exchangeCode, String symbol, String venue, String price, String qty);

    public void sendAmendRequest(String orderNo, String symbol, String covol, String price, String stopLoss, String volume, String validity, String expiryDate, String orderType);

    public void sendFTWithDrawOrderRequest(String orderNo, String portfolioNo, String cashAcc, String transfertype, String bankno, String bankercode);

    /**
     * Unlike setCFDWithDrawOrderRequest, this variant also takes an order number.
     */
    public void setWithDrawOrderRequest(String orderNo, String aggrecode, String contract, String amount, String filltype);
    
    public void setCFDWithDrawOrderRequest(String aggrecode, String contract, String amount, String filltype);

    public void sendUtWithDrawRequest(String transactionNo, String orderDate, String bankerCode);
    
    public void sendUtCancelOrderRequest(String orderNo,String orderDate, String bankerCode);
}
