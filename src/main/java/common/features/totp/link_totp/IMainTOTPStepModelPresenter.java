/*
 * Model-side steps of TOTP linking: fetch the QR data, then check an entered code.
 */
package common.features.totp.link_totp;

interface IMainTOTPStepModelPresenter {
    void getQRCode();

    void validateOTP(String otp);
}
