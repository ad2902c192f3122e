/*
 * Callbacks that a login presenter exposes on top of IBasePresenter. They handle moving to
 * two-factor registration, two-factor login or the menu, reacting to login and pre-session
 * success, enabling login, reporting failures and errors, updating URLs and resending login.
 */
package common.features.login;

import common.features.base.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {

    void moveToRegisterTwoFA();

    void moveToLoginTwoFA();

    void onSuccessFullLogin();

    void onSuccessFullLoginTouchID();

    void finishActivity();

    void enableLogin(boolean isEnable);

    void moveToMenuScreen();

    void onSuccessFullPreSession();

    void onFailure(String errorMessage);

    void updateURLs();

    void handleError(int errorType, Throwable isAPIError);

    void resendLoginRequest();
}
