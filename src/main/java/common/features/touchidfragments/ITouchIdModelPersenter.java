/*
 * Declares the Touch ID registration request and a credential check, both taking a username and
 * password.
 */
package common.features.touchidfragments;

public interface ITouchIdModelPersenter {
    void sendTouchIDRegeisterRequest(String strusername,String password);
    void  validateEditTextValues(String strusername,String password);
}
