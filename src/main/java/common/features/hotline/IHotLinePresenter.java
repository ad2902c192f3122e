/*
 * Callbacks the hotline model sends to its view: loaded hotline results, submit success and
 * errors. The progress and availability calls the model uses are inherited from IBasePresenter.
 */
package common.features.hotline;

import b2b.android.lib.pojo.settings.HotlineResult;

import common.features.base.IBasePresenter;

public interface IHotLinePresenter extends IBasePresenter {
    public void onSuccessfulHotLineResponse(HotlineResult hotLineResponse);
    public void onError();
    public void onSuccessfulHotLineLoginResponse(HotlineResult HotLoginResponse);
    public void onSuccessfulSubmitResponse();

}
