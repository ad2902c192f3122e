/*
 * Declares how the Touch ID activation screen is given the fetched disclaimer, along with the
 * common base presenter calls.
 */
package common.features.touchidfragments;

import b2b.android.lib.pojo.acctmgt.touchidterm.TouchIDTermsCondictionResponse;

import common.features.base.IBasePresenter;

public interface ITouchIdActivatePersenter extends IBasePresenter {
    void updateDisclaimerResponse(TouchIDTermsCondictionResponse touchIDTermsCondictionResponse);

}
