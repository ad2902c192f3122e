/*
 * The two calls the screen makes on the client ledger model.
 */
package common.features.clientledger;

public interface IClientLedgerModelPresenter {
   void sendDetailRequest();
    void enableOrientationSensor();

}
