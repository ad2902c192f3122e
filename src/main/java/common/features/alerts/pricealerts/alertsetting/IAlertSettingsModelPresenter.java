/*
 * Model-side contract the alert settings presenter uses to send setting updates, request settings
 * and toggle all order alerts.
 */
package common.features.alerts.pricealerts.alertsetting;

public interface IAlertSettingsModelPresenter {

    void sendAlertsUpdaterequest(boolean isChecked, String key, boolean fromuserinteraction);

    void sendalertSetting(boolean fromuserinteraction);

    void updateAlertId(String id, boolean isChecked, boolean fromuserinteraction);

    void setOrderAlerts(boolean isChecked ,String key);
    }
