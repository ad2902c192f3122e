/*
 * Lets the view start the broker-contact request without knowing the model class.
 */
package common.features.callbroker;

public interface ICallBrokerModelPresenter {

    void sendCallbrokerRequest();
}
