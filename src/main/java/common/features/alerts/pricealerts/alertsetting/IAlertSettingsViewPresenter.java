/*
 * Callbacks the alert settings model uses to push switch states, the off state and server update
 * messages back to the view.
 */
package common.features.alerts.pricealerts.alertsetting;

import common.features.base.IBasePresenter;

import java.util.HashMap;

public interface IAlertSettingsViewPresenter extends IBasePresenter {
    void updateUi(HashMap<String, Boolean> alertList);

    void updateAlertOffState();

    void updateAllAlertState();

    void updateAlertUpdateResponse(String msg);
}
