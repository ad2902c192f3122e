/*
 * Callback the model uses to report a successful password change, in addition to the base progress
 * methods.
 */
package common.features.settingchangepassword;

import common.features.base.IBasePresenter;

public interface IChangePasswordPresenter extends IBasePresenter {
    void successfullyPasswordChanged();
}
