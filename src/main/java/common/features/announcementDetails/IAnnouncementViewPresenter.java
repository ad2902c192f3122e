package common.features.announcementDetails;

import com.brivibex.poems.alertsannouncementalertsdetails.AlertsAnnouncementAlertsDetailsResponse;
import com.brivibex.poems.preloginannouncementdetails.PreLoginAnnouncementDetailsResponse;

import common.features.base.IBasePresenter;

/**
 * Interface Presenter class for the announcement detail screen,
 * This controller used for rendering view
 *
 */
interface IAnnouncementViewPresenter extends IBasePresenter {


    /**
     * Fills the views from a pre-login response; getTime, getContent and getTitle are read without
     * null checks.
     */
    void updateResponse(PreLoginAnnouncementDetailsResponse preLoginAnnouncementDetailsResponse);
    /**
     * Same rendering for the signed-in alerts response.
     */
    void updateResponse(AlertsAnnouncementAlertsDetailsResponse alertsAnnouncementAlertsDetailsResponse);
}
