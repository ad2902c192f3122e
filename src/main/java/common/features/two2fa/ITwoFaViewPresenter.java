/*
 * Declares the callbacks a TwoFA view gives its presenter: it takes outbound and authentication
 * responses, shows errors with or without device OTP, reports whether device OTP applies, and
 * takes two spinner adapters, each with a starting position.
 */
package common.features.two2fa;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.twofaoutofbound.TwoFAOutOfBoundResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

public interface ITwoFaViewPresenter extends IBasePresenter {

    public void updateOutBoundResponse(TwoFAOutOfBoundResponse twoFAOutOfBoundResponse);

    public void updateTwoFaAthenticatinResponse(BaseResponse baseResponse);

    public void updateErrorResponse();

    public boolean isDeviceOtp();

    public void setUpSpinnerAdapter(SpinnerAdapter spinnerAdapter, int b2BPinningPosition);

    public void setUpSmsSpinnerAdapter(SpinnerAdapter spinnerAdapter, int b2BPinningPosition);

    public void updateErrorResponseWithDeviceOtp(boolean isClientId);
}
