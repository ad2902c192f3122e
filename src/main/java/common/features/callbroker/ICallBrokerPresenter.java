/*
 * Callbacks the model uses to reach the view: those of IBasePresenter, plus delivery of a broker
 * response.
 */
package common.features.callbroker;

import com.brivibex.poems.callbroker.CallBrokerResponse;

import common.features.base.IBasePresenter;

public interface ICallBrokerPresenter extends IBasePresenter {

    void onSuccessfulCallBrokerResponse(CallBrokerResponse  response);
}
