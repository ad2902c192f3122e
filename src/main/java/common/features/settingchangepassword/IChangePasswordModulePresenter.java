/*
 * Request side used by ChangePasswordFragment to submit an already-encrypted new password.
 */
package common.features.settingchangepassword;

public interface IChangePasswordModulePresenter {
    void sendchangePasswordRequest(String newPassword);
}
