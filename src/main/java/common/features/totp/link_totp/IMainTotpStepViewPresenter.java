/*
 * Callbacks the link model uses to hand back QR data and to finish linking, plus the progress
 * methods from IBasePresenter.
 */
package common.features.totp.link_totp;

import b2b.android.lib.pojo.twofa.TwoFAQR;

import common.features.base.IBasePresenter;

interface IMainTotpStepViewPresenter extends IBasePresenter {
    void setData(TwoFAQR twoFAQR);

    void moveToMenuScreen();
}
