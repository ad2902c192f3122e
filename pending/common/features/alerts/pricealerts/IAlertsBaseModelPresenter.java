package common.features.alerts.pricealerts;

/**
 * Contract the alerts base screen uses to ask the model for the alert counts of its tabs.
 */
public interface IAlertsBaseModelPresenter {

    /**
     * isRefresh false: the first counts, which build the tabs; true: only the tab badges are
     * updated.
     */
    void sendAlertCountRequest(boolean isRefresh);
}
