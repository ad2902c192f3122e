package common.features.twofaAcknowledgement;

import com.brivibex.poems.twofainfo.TwoFAInfoResponse;

import common.features.base.IBasePresenter;

/**
 * View callbacks that the acknowledgement model uses to hand server results back to the dialog.
 */
public interface ITwoFAAcknowledementViewPresenter extends IBasePresenter {


    /**
     *<p>method to update TwoFA RAS Acknowledgement Response</p>
     * @param twoFAInfoResponse response data from server
     */
    void updateRASAcknowledgement(TwoFAInfoResponse twoFAInfoResponse);


    /**
     *<p>method to update Acknowledement Response</p>
     * @param continueWithBypass acknowledgement result flag
     */
    void updaAcknowledementResponse(boolean continueWithBypass);

}
