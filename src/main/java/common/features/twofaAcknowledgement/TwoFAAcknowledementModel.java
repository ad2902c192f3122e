/*
 * Builds an info request carrying OS version and language for the acknowledgement dialog, and
 * shows the progress loader when an acknowledged proceed arrives. Both calls cast the context to
 * CommonActivity, so the dialog must be hosted by one.
 */
package common.features.twofaAcknowledgement;

import android.content.Context;

import com.brivibex.poems.twofainfo.TwoFAInfoRequest;
import com.brivibex.poems.twofainfo.TwoFAInfoResponse;

import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import requests.twofa.TwoFaRequestImpl;

import utils.PoemsUtils;

public class TwoFAAcknowledementModel implements ITwoFAAcknowledementModelPresenter {


    private Context mContext                                               = null;
    private TwoFAInfoResponse twoFAInfoResponse                            = null;
    private ITwoFAAcknowledementViewPresenter mITwoFaViewPresenter         = null;


    public TwoFAAcknowledementModel(ITwoFAAcknowledementViewPresenter twoFaViewPresenter, Context context) {
        mITwoFaViewPresenter = twoFaViewPresenter;
        mContext = context;
    }

    @Override
    public void sendTwoFaInfoRequest() {
        ((CommonActivity) mContext).showProgressLoader();
        TwoFAInfoRequest phTwoFAInfoRequest = new TwoFAInfoRequest();
        phTwoFAInfoRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        phTwoFAInfoRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new TwoFaRequestImpl();
    }

    /**
     * A false flag does nothing; the fragment only calls this with a checked box, so on that path
     * the flag is always true and the loader appears.
     */
    @Override
    public void sendTwoFaRASAcknowledgementRequest(boolean acknowledgementFlag) {
        if(acknowledgementFlag) {
            ((CommonActivity) mContext).showProgressLoader();
        }
    }

    public void setTwoFAInfoResponse(TwoFAInfoResponse twoFAInfoResponse) {
        this.twoFAInfoResponse = twoFAInfoResponse;
    }


}
