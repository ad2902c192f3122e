/*
 * View-to-model calls: load order alerts, filter them by text, load alert counts.
 */
package common.features.alerts.pricealerts.orderalerts;

public interface IOrderAlertsModelPresenter {

    void sendOrderAlertListRequest();

    void FilterOrderAlertList(String searchString);

    void sendAlertCountRequest();
}
