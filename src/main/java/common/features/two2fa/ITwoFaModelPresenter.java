/*
 * Declares the TwoFA model operations: info and SMS-code authentication requests flagged by
 * isClientId, an outbound request built from an info response, access to the stored info response,
 * and a device-id setup for a client.
 */
package common.features.two2fa;

import com.brivibex.poems.twofainfo.TwoFAInfoResponse;

public interface ITwoFaModelPresenter {

    public void sendTwoFaInfoRequest(boolean isClientId);

    public void sendTwoFaAuthenticateRequest(String smsCode,boolean isClientId);

    public void sendTwoFAOutBoundRequest(TwoFAInfoResponse twoFAInfoResponse);

    public com.brivibex.poems.twofainfo.TwoFAInfoResponse getTwoFAInfoResponse();

    public void setUpDeviceIdBasedOnUser(String clientId);
}
