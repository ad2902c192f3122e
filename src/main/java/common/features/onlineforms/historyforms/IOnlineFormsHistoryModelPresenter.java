/*
 * The model contract for history forms. It covers sending history and cancel requests, setting the
 * product type and spinner adapter, and reporting whether a password is needed.
 */
package common.features.onlineforms.historyforms;

import java.util.HashMap;
import java.util.List;

public interface IOnlineFormsHistoryModelPresenter {
    void sendStockOnlinehistoryRequest(String onlineHistoryAccessKey, String fromScreen);

    void setProductType(String productType);

    void setSpinnerAdapter();

    void sendCancelRequest(HashMap<String,List<OnlineHistoryCellData>> historyCellDataMap, String orderID);

    boolean isPasswordRequired();
}
