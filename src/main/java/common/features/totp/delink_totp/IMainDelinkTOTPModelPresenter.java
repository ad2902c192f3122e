/*
 * Actions the delink screen asks of its model: verify an answer, then unlink.
 */
package common.features.totp.delink_totp;

interface IMainDelinkTOTPModelPresenter {
    void sendVerificationQuestion(String question);
    void sendDelinkTOTP();
}
