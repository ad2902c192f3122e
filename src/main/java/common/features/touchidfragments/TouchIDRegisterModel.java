/*
 * Sends the touch ID registration request and checks the two input fields for the register
 * fragment, which it reaches through ITouchIdPresenter. The request carries the current language,
 * the account number, the stored session id and the password string supplied by the caller.
 * Progress is shown before the asynchronous call and hidden in both callbacks. Success is reported
 * only while the fragment is available, and errors go to BaseModel's handleReponseError.
 */
package common.features.touchidfragments;

import android.content.Context;
import android.text.TextUtils;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.TouchIDCall;
import b2b.android.lib.pojo.Response;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import utils.PoemsUtils;

public class TouchIDRegisterModel extends BaseModel implements ITouchIdModelPersenter {

    private ITouchIdPresenter iTouchIdPresenter;
    private Context mContext;

    public TouchIDRegisterModel(TouchIdRegisterFragment touchIdRegisterFragment, Context mContext) {
        this.iTouchIdPresenter = touchIdRegisterFragment;
        this.mContext = mContext;
    }

    @Override
    public void sendTouchIDRegeisterRequest(String password, String accountnum) {
        // Shown before the call starts; both onResponse and onError hide it again.
        iTouchIdPresenter.showProgress();
        new TouchIDCall().sendTouchIDRegisterRequest(PoemsMobileUtils.getLanguage(mContext),
                accountnum, PoemsUtils.getSessionId(mContext), password, new ResponseCallback<Response>() {
                    @Override
                    protected void onResponse(Response response) {
                        // Success reaches the fragment only if it is still attached when the reply
                        // arrives.
                        if(iTouchIdPresenter.isFragmentAvailable()) {
                            iTouchIdPresenter.hideProgress();
                            iTouchIdPresenter.successfullyTouchIDRegisterChanged();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable throwable) {
                        iTouchIdPresenter.hideProgress();
                        String errorText=throwable.getMessage();
                        // Error reporting is handed to the inherited BaseModel handler together
                        // with the context.
                        handleReponseError(errorCode,throwable,mContext);
                    }
                });

    }

    @Override
    public void validateEditTextValues(String accountnum, String password) {
        // TextUtils.isEmpty is true for null or a zero-length string, so account "123" with
        // password "" disables the button and both non-empty enable it.
        if (!TextUtils.isEmpty(accountnum) && !TextUtils.isEmpty(password)) {
            iTouchIdPresenter.enableLogin(true);
        } else {
            iTouchIdPresenter.enableLogin(false);
        }
    }
}
