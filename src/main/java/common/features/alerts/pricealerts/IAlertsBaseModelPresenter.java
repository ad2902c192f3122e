package common.features.alerts.pricealerts;

/**
 * Requests of the alerts screen.
 */
public interface IAlertsBaseModelPresenter {

    /**
     * isRefresh false builds the tabs from the counts; true only updates the badges.
     */
    void sendAlertCountRequest(boolean isRefresh);
}
