/*
 * Operations that a login presenter can ask of its model. They cover sending settings, login,
 * Touch ID login, PMP setting and base session requests, and keeping the account name in
 * preferences. They also validate the username and password inputs, save and read the disclaimer
 * value, show the disclaimer dialog, and read data from an incoming Bundle.
 */
package common.features.login;

import android.os.Bundle;
import android.widget.LinearLayout;

public interface ILoginModelPresenter {

    void sendRetrieveSettingsRequest();

    void sendLoginRequest(String username,String password,String firm_id);
    void sendTouchIdLoginRequest(String username,String hashPassword,String firm_id);

    void sendGetPMPSettingRequest();
    void getUserSetting();

    void sendBaseSessionRequest(String userName,String firmID);

    void saveAccountNameToPref(String account);
    String getAccountNameFromPref();
    void clearAccountNameFromPref();

    void validateEditTextValues(String userNameString, String passwordString);

    void saveDisclaimerValue(boolean sValue);
    int getDisclaimerValue();
    void showDisclaimerDialog();

    LinearLayout.LayoutParams applyBottomBarParams();

    void handleReceivedBundleData(Bundle bundle);
}
