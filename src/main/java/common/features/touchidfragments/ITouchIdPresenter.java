/*
 * Declares the login screen callbacks used during Touch ID registration: enable or disable login,
 * error update and registration success.
 */
package common.features.touchidfragments;

import common.features.base.IBasePresenter;

public interface ITouchIdPresenter extends IBasePresenter {
    void enableLogin(boolean isEnable);
    void updateScreenOnError();
    void successfullyTouchIDRegisterChanged();



}
