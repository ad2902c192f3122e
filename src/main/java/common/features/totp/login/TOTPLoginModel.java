/*
 * Model behind TOTPLoginActivity. validateOTP shows the loader, reads the saved user setting and
 * sends the code together with the linked 2FA system id. Its callback hides the loader, then
 * either opens the menu or passes the error to BaseModel's handler.
 */
package common.features.totp.login;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.twofa.TwoFACall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.twofa.UserSetting;

import com.google.gson.Gson;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import utils.MSFSharedPreference;

/**
 * Checks the code from the user's authenticator against the linked 2FA system saved at login
 * ("user_setting"); a successful response lets the user in.
 */
class TOTPLoginModel extends BaseModel {

    private final Context mContext;
    private final TOTPLoginActivity mView;

    TOTPLoginModel(Context context, TOTPLoginActivity view) {
        mContext = context;
        mView = view;
    }

    void validateOTP(String otp) {
        mView.showProgress();
        // The setting is parsed again on each call from the JSON string stored under
        // "user_setting".
        UserSetting userSetting = new Gson().fromJson(new MSFSharedPreference(mContext).getStringValue("user_setting"), UserSetting.class);
        new TwoFACall().sendAuthenticateTwofaOTP(PoemsMobileUtils.getLanguage(mContext), otp, String.valueOf(userSetting.getLinkUser().getTwofaSystemId()), new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                mView.hideProgress();
                // Any response that reaches onResponse counts as success; no field of it is
                // checked here.
                mView.moveToMenuScreen();
            }

            @Override
            protected void onError(int error, Throwable t) {
                mView.hideProgress();
                // The loader is hidden first, so it does not stay over whatever handleReponseError
                // shows.
                handleReponseError(error, t, mContext);
            }
        });
    }
}
