package common.features.announcementDetails;

/**
 * Interface Model class for the announcement detail screen,
 * implemented by the model to communicate with the Presenter
 */
interface IAnnouncementModelPresenter {

    /**
     * Builds the request for the announcement detail
     */
    void sendAnnouncementDetailRequest(int index);

    /**
     * Same as the one-argument form but for signed-in users; product is the access key sent with
     * the request.
     */
    void sendAnnouncementDetailRequest(int index, String product);




}
