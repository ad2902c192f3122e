/*
 * Declares the presenter side of the order-detail screen: handleArquments reads the launch Bundle,
 * the send and set methods start detail, amend and withdraw requests, and the getters return order
 * fields as strings for display.
 */
package common.features.orderdetails;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.brivibex.poems.orderstatustodayorderstatuslist.Order;

public interface IOrderDetailsModelPresenter {
    String calculateToAmountFromActionSell(String amount);

    boolean isPasswordRequired();

    void setWithDrawOrderRequest(String mExchangeRefNo, String exchangeCode, String symbolCode, String password);

    void sendAmendRequest(String changedQuantity, String changedPrice, String mOrderType, String exchangeCode, final String mMictype);

    /**
     * The repeatingTask flag lets callers mark whether this call is part of a repeating task or a
     * single load.
     */
    void sendStcoksOrderDetailsRequest(String mOrderNumber, String mExchangeCode, String symbolCode, boolean repeatingTask);

    void updateColumns(Order orderStatusTodayOrderStausList, LinearLayout orderdetaillayout);

    String getStatusColor();

    String getLimitPrice();

    String getOrderType();

    String getInitialAmendQuantity();

    String getOcoPrice();

    String getStatus();

    String getmPrice();

    String getQuantity();

    String getAction();

    boolean checkIfShowWithdrawButton();

    void handleArquments(Bundle mArguments);

    /**
     * Returns a boxed Double, so a caller that unboxes it must allow for null.
     */
    Double getNumberOfDecimal();
}
