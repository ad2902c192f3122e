/*
 * Model operations a holdings screen calls: load holdings and free screen orientation.
 */
package common.features.clientholdings;

public interface IClientHoldingModelPresenter {
    void sendDetailRequest();
    void enableOrientationSensor();
}
