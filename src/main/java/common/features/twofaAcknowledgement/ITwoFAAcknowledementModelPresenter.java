package common.features.twofaAcknowledgement;

/**
 * Model side of the 2FA acknowledgement screen, called by the fragment.
 */
public interface ITwoFAAcknowledementModelPresenter {


    /**
     * <p>method to send the TwoFAInfoRequest</p>
     */
    void sendTwoFaInfoRequest();


    /**
     * <p>method to send the RAS acknowledgement request</p>
     * @param sendTwoFaRASAcknowledgement whether the acknowledgement is checked
     */
    void sendTwoFaRASAcknowledgementRequest(boolean sendTwoFaRASAcknowledgement);

}
