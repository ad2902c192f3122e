/*
 * Model contract: fetch announcements per product label, fill the spinner, report spinner indices.
 */
package common.features.alerts.pricealerts.announcementalerts;

public interface IAnnouncementAlertsModelPresenter {
    void sendGetAnnouncementAlertList(String pProduct);
    void setSpinnerData();
    int getEqPos();
    int  getCfdPos();
    int getUtPos();
    int getFxPos();
}
