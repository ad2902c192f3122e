/*
 * Declares the request for the Touch ID terms and conditions disclaimer.
 */
package common.features.touchidfragments;

public interface ITouchIdActivateModelPersenter {
    void getDisclaimer();
}
