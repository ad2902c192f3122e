/*
 * Sends the hotline requests through SettingsCall, each tagged with the app language from
 * PoemsMobileUtils, and reports the outcome to the IHotLinePresenter given at construction. Every
 * implemented request calls showProgress before it goes out. Its callbacks touch the presenter
 * only while isFragmentAvailable() is true, so a closed screen gets no updates. Errors always go
 * to handleReponseError from BaseModel, even when the fragment is gone; only the hiding of
 * progress is guarded.
 */
package common.features.hotline;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.settings.HotlineResult;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

class HotlineContactusModel extends BaseModel implements IHotLineModulePresenter {
    IHotLinePresenter iHotLinePresenter = null;
    private Context mContext;

    public HotlineContactusModel(IHotLinePresenter iHotLinePresenter, Context mContext) {
        this.iHotLinePresenter = iHotLinePresenter;
        this.mContext = mContext;
    }

    @Override
    public void sendHotLineRequest() {
    }

    @Override
    public void sendHotLineLoginRequest() {
        // Progress is shown right away. Hiding it depends on a callback arriving while the
        // fragment is still available.
        iHotLinePresenter.showProgress();
        new SettingsCall().sendGetHotlineRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<HotlineResult>() {
            @Override
            protected void onResponse(HotlineResult hotlineResult) throws CloneNotSupportedException {
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {

                    // On this path the result is delivered before progress is hidden; the submit
                    // callbacks below hide progress first.
                    HotlineContactusModel.this.iHotLinePresenter.onSuccessfulHotLineLoginResponse(hotlineResult);
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int errorCode, Throwable e) {
                // The error is handled before the availability check, so it is reported even when
                // the screen is no longer shown.
                handleReponseError(errorCode, e, mContext);
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                }
            }
        });
    }

    @Override
    public void sendSubmitRequest(String name, String email, String categoryId, String message) {
        iHotLinePresenter.showProgress();
        // SettingsCall takes categoryId before email, so the argument order here differs from this
        // method's parameter order.
        new SettingsCall().sendFeedbackRequest(PoemsMobileUtils.getLanguage(mContext), name, categoryId, email, message, new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                // Like the other callbacks, this success path updates the presenter only while
                // the fragment is still available.
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                    HotlineContactusModel.this.iHotLinePresenter.onSuccessfulSubmitResponse();
                }
            }

            @Override
            protected void onError(int errorCode, Throwable e) {
                handleReponseError(errorCode, e, mContext);
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                }
            }
        });
    }

    @Override
    public void sendSubmitLoginRequest(String name, String msg) {
        iHotLinePresenter.showProgress();
        new SettingsCall().sendHotlineloginSubmitRequest(PoemsMobileUtils.getLanguage(mContext), name, msg, new ResponseCallback<Response>() {
            @Override
            protected void onResponse(Response response) throws CloneNotSupportedException {
                // Same guard as the other callbacks. Both submit requests end in the same
                // onSuccessfulSubmitResponse, so the presenter cannot tell which one finished.
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                    HotlineContactusModel.this.iHotLinePresenter.onSuccessfulSubmitResponse();
                }

            }

            @Override
            protected void onError(int errorCode, Throwable e) {
                handleReponseError(errorCode, e, mContext);
                if (HotlineContactusModel.this.iHotLinePresenter.isFragmentAvailable()) {
                    HotlineContactusModel.this.iHotLinePresenter.hideProgress();
                }
            }
        });
    }
}
