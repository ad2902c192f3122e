/*
 * Declares the one call the security question screen makes to submit the user's answer.
 */
package common.features.totp.security_question;

public interface ITOTPSecurityQuestionModelPresenter {
    void sendVerificationQuestion(String questionAnswer);

}
