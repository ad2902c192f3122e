/*
 * Runs the two network steps of unlinking a two-factor authenticator and reports back through the
 * view presenter. Each call shows the progress loader, sends its request in the app language
 * through TwoFACall, and hides the loader on success or on error. Errors go to the inherited
 * handleReponseError. A verified answer moves the view's pager forward one page, while a finished
 * unlink hands control to the view's moveMainTotpStepActivity.
 */
package common.features.totp.delink_totp;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.twofa.TwoFACall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.twofa.UserSetting;

import com.google.gson.Gson;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import utils.MSFSharedPreference;

class IMainDelinkTOTPModel extends BaseModel implements IMainDelinkTOTPModelPresenter {
    Context mContext;
    IMainDelinkTOTPViewPresenter mViewPresenter;

    public IMainDelinkTOTPModel(Context context, IMainDelinkTOTPViewPresenter viewPresenter) {
        mContext = context;
        mViewPresenter = viewPresenter;
    }

    @Override
    public void sendVerificationQuestion(String question) {
        mViewPresenter.showProgress();
        // On success the pager moves one page past the current one, e.g. from the question page 1
        // to the confirm page 2, so the answer must be verified before confirmation can be
        // reached.
        new TwoFACall().sendVerifyAnwser(PoemsMobileUtils.getLanguage(mContext), question, new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                mViewPresenter.hideProgress();
                mViewPresenter.getViewPager().setCurrentItem(mViewPresenter.getViewPager().getCurrentItem() + 1);
            }

            @Override
            protected void onError(int i, Throwable throwable) {
                mViewPresenter.hideProgress();
                handleReponseError(i, throwable, mContext);
            }
        });
    }

    @Override
    public void sendDelinkTOTP() {
        mViewPresenter.showProgress();
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        // The linked system id is read at call time from the user settings saved as JSON under the
        // user_setting preference key.
        UserSetting userSetting = new Gson().fromJson(sharedPreference
                .getStringValue("user_setting"), UserSetting.class);
        new TwoFACall().sendDelinkTwoFA(PoemsMobileUtils.getLanguage(mContext), String.valueOf(userSetting.getLinkUser().getTwofaSystemId()), new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                mViewPresenter.hideProgress();
                mViewPresenter.moveMainTotpStepActivity();
            }

            @Override
            protected void onError(int i, Throwable throwable) {
                mViewPresenter.hideProgress();
                handleReponseError(i, throwable, mContext);
            }
        });
    }
}
