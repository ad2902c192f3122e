/*
 * Callbacks the model uses to drive the view: supply a list adapter, show an empty state with a
 * header message, read the current search text and pass alert counts.
 */
package common.features.alerts.pricealerts.orderalerts;

import com.brivibex.poems.alertcount.AlertCountResponse;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

/**
 * @Description: Interface for order alerts view
 */

public interface IOrderAlertsViewPresenter extends IBasePresenter {

    void setOrderListAdapter(MSFCommonAdapter adapter);

    void updateEmptyView(String message);

    String clearSearch();

    void updateAlertCount(AlertCountResponse alertCountResponse);

}
