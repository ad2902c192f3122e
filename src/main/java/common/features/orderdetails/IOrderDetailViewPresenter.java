/*
 * Declares what the order-detail presenter calls on its screen: withdraw and amend results arrive
 * as strings, setUpStockDetails hands over the detail rows with history and display strings, and
 * the rest adjust the keyboard, amend button, a repeating task and the history list.
 */
package common.features.orderdetails;

import android.widget.TextView;

import b2b.android.lib.pojo.order.OrderHistory;

import common.features.adapter.CustomMSFCommonHorizontalListAdapter;
import common.features.base.IBasePresenter;

import java.util.LinkedHashMap;
import java.util.List;

public interface IOrderDetailViewPresenter extends IBasePresenter {
    void updateWithdrawSuccessResponse(String session);

    void updateAmendResponse(String session);

    void applyThemeColor(TextView statusText);

    /**
     * A LinkedHashMap keeps insertion order, so rows can be shown in the order the presenter added
     * them.
     */
    void setUpStockDetails(LinkedHashMap<String, String> linkedHashMap, List<OrderHistory> orderHistoryList, String containerStatusColor, String mOrderType, String mStatus, String mAction);

    void hideKeyBoard();

    void hideAmendBtnForAllMarket();

    void stopRepeatingTask();

    void setStockHistoryLog(CustomMSFCommonHorizontalListAdapter<OrderHistoryLogCellData> customMSFCommonHorizontalListAdapter);

    /**
     * The only method here that returns a value to the caller.
     */
    boolean getRefreshStarted();
}
