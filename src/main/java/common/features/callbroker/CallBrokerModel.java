/*
 * Builds the broker-contact request for the fragment. sendCallbrokerRequest first turns on the
 * presenter's progress bar, then fills a CallBrokerRequest with the OS version and language from
 * the stored context, and creates a HotlineContactusimpl.
 */
package common.features.callbroker;

import android.content.Context;

import com.brivibex.poems.callbroker.CallBrokerRequest;

import common.utils.PoemsMobileUtils;

import requests.HotlineContactusimpl;

import utils.PoemsUtils;

@SuppressWarnings("ALL")
public class CallBrokerModel implements ICallBrokerModelPresenter{

    private Context mContext;
    /**
     * Presenter supplied by the constructor and used for progress callbacks.
     */
    ICallBrokerPresenter iCallBrokerPresenter = null;

    public CallBrokerModel(ICallBrokerPresenter iCallBrokerPresenter,Context context){
        this.mContext = context;
        this.iCallBrokerPresenter = iCallBrokerPresenter;
    }
    @Override
    public void sendCallbrokerRequest() {
        iCallBrokerPresenter.showProgress();
        final CallBrokerRequest request = new CallBrokerRequest();
        request.setOsVersion(PoemsUtils.getOSVersion(mContext));
        request.setLanguage(PoemsMobileUtils.getLanguage(mContext));
        HotlineContactusimpl hotlineContactusimpl = new HotlineContactusimpl();

    }
}
