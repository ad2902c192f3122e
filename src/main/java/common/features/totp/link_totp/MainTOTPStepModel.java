/*
 * Runs the two network steps of TOTP linking for a view presenter. Each call shows progress and
 * reads the "user_setting" JSON from shared preferences to get the link user's 2FA system id. It
 * sends that id, with the app language, through TwoFACall. Both callbacks hide progress before
 * acting. A fetched QR goes to setData, a successful OTP check goes to moveToMenuScreen, and any
 * failure goes to the inherited handleReponseError.
 */
package common.features.totp.link_totp;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.twofa.TwoFACall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.twofa.TwoFAQR;
import b2b.android.lib.pojo.twofa.UserSetting;

import com.google.gson.Gson;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import utils.MSFSharedPreference;

class MainTOTPStepModel extends BaseModel implements IMainTOTPStepModelPresenter {

    Context mContext;
    IMainTotpStepViewPresenter mViewPresenter;

    public MainTOTPStepModel(Context context, IMainTotpStepViewPresenter mainTotpStepActivity) {
        mContext = context;
        mViewPresenter = mainTotpStepActivity;
    }

    @Override
    public void getQRCode() {
        mViewPresenter.showProgress();
        MSFSharedPreference mSFSharedPreference = new MSFSharedPreference(mContext);
        Gson gson = new Gson();
        UserSetting userSetting = gson.fromJson(mSFSharedPreference.getStringValue("user_setting"), UserSetting.class);
        TwoFACall twoFACall = new TwoFACall();
        // The system id is sent as a string along with the current language; the reply is
        // delivered through the callback below.
        twoFACall.getTwoFAQR(PoemsMobileUtils.getLanguage(mContext), String.valueOf(userSetting.getLinkUser().getTwofaSystemId()), new ResponseCallback<TwoFAQR>() {
            @Override
            protected void onResponse(TwoFAQR response) throws CloneNotSupportedException {
                // Progress is hidden first in both callbacks, so the loader never stays up after a
                // reply of either kind.
                mViewPresenter.hideProgress();
                mViewPresenter.setData(response);
            }

            @Override
            protected void onError(int error, Throwable t) {
                mViewPresenter.hideProgress();
                handleReponseError(error, t, mContext);
            }
        });
    }

    @Override
    public void validateOTP(String otp) {
        mViewPresenter.showProgress();
        MSFSharedPreference mSFSharedPreference = new MSFSharedPreference(mContext);
        Gson gson = new Gson();
        UserSetting userSetting = gson.fromJson(mSFSharedPreference.getStringValue("user_setting"), UserSetting.class);
        TwoFACall twoFACall = new TwoFACall();
        // The OTP is passed as entered; the activity checks its length before calling this.
        twoFACall.sendAuthenticateTwofaOTP(PoemsMobileUtils.getLanguage(mContext), otp, String.valueOf(userSetting.getLinkUser().getTwofaSystemId()), new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                mViewPresenter.hideProgress();
                // The response body is not inspected; reaching onResponse alone counts as a valid
                // code.
                mViewPresenter.moveToMenuScreen();
            }

            @Override
            protected void onError(int error, Throwable t) {
                mViewPresenter.hideProgress();
                handleReponseError(error, t, mContext);
            }
        });
    }
}
