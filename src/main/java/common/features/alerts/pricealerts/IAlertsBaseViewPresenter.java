package common.features.alerts.pricealerts;

import com.brivibex.poems.alertcount.AlertCountResponse;

import common.features.base.IBasePresenter;

/**
 * View side of the alerts screen: the first count response builds the four tabs, later ones only
 * update the tab badges.
 */
public interface IAlertsBaseViewPresenter extends IBasePresenter {

    void updateAlertCount(AlertCountResponse alertCountResponse);

    void updatePriceAlertCount(Integer priceAlertCount);

    void updateOrderAlertCount(Integer orderAlertCount);

    void updateAccAlertCount(Integer accountAlertCount);

    void updateAnnounceAlertCount(Integer announcementAlertCount);
}
