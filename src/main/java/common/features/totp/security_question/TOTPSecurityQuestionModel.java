/*
 * Sends the security question answer to the two factor service and turns the result into screen
 * actions. The progress loader is shown before the call and hidden on both the response path and
 * the error path. A response moves the user to the next TOTP step, and an error goes to
 * BaseModel's shared error handling.
 */
package common.features.totp.security_question;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.twofa.TwoFACall;
import b2b.android.lib.pojo.Response;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

public class TOTPSecurityQuestionModel extends BaseModel implements ITOTPSecurityQuestionModelPresenter {
    ITOTPSecurityQuestionViewPresenter mViewPresenter;
    Context mContext;

    /**
     * Here context is the activity itself, as TOTPSecurityQuestionActivity passes this for both
     * arguments.
     */
    public TOTPSecurityQuestionModel(Context context, ITOTPSecurityQuestionViewPresenter iloginViewPresenter) {
        mContext = context;
        mViewPresenter = iloginViewPresenter;
    }
    @Override
    public void sendVerificationQuestion(String questionAnswer) {
        mViewPresenter.showProgress();
        TwoFACall twoFACall = new TwoFACall();
        // The request carries the app's current language along with the already trimmed answer.
        twoFACall.sendVerifyAnwser(PoemsMobileUtils.getLanguage(mContext),questionAnswer, new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                // The response body is not examined; any call that reaches onResponse advances to
                // the next step.
                mViewPresenter.hideProgress();
                mViewPresenter.MainTotpStepActivity();
            }

            @Override
            protected void onError(int errCode, Throwable errMessage) {
                mViewPresenter.hideProgress();
                // Progress is hidden before the error is handled, so any dialog it shows is not
                // covered by the loader.
                handleReponseError(errCode,errMessage,mContext);

            }
        });
    }
}
