/*
 * Declares the screen callback that opens the next TOTP step once the answer is accepted.
 */
package common.features.totp.security_question;

import common.features.base.IBasePresenter;

public interface ITOTPSecurityQuestionViewPresenter extends IBasePresenter {
    void MainTotpStepActivity();

}
