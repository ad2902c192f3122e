/*
 * Sends the change-password request for the fragment. It shows progress, then calls the library's
 * change-password API with the app language and the already-encrypted password. On a response it
 * hides progress and reports success; on an error it hides progress and passes the error to
 * BaseModel's shared handler.
 */
package common.features.settingchangepassword;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OneFACall;
import b2b.android.lib.pojo.Response;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

public class ChangePasswordModel extends BaseModel implements IChangePasswordModulePresenter {

    private IChangePasswordPresenter iChangePasswordPresenter;

    private Context mContext;

    /**
     * The parameter is typed as the concrete fragment but stored as the IChangePasswordPresenter
     * callback. The context is used for the language lookup and for error handling.
     */
    public ChangePasswordModel(ChangePasswordFragment iChangePasswordPresenter, Context context) {
        this.iChangePasswordPresenter = iChangePasswordPresenter;
        this.mContext = context;
    }

    @Override
    public void sendchangePasswordRequest(String newPassword) {
        iChangePasswordPresenter.showProgress();
        OneFACall oneFACall = new OneFACall();
        oneFACall.sendChangePasswordRequest(
                PoemsMobileUtils.getLanguage(mContext),
                newPassword,
                new ResponseCallback<Response>() {
                    @Override
                    protected void onResponse(Response response) throws CloneNotSupportedException {
                        // Both callbacks touch the fragment only while isFragmentAvailable reports
                        // true. A response arriving after the user leaves the screen therefore
                        // does nothing, including hiding the progress shown above.
                        if (iChangePasswordPresenter.isFragmentAvailable()) {
                            iChangePasswordPresenter.hideProgress();

                            iChangePasswordPresenter.successfullyPasswordChanged();
                        }
                    }

                    @Override
                    protected void onError(int errorNumber, Throwable errorObject) {
                        if (iChangePasswordPresenter.isFragmentAvailable()) {
                            iChangePasswordPresenter.hideProgress();
                            handleReponseError(errorNumber, errorObject, mContext);
                        }
                    }
                }
        );
    }
}
