/*
 * Callbacks the splash model uses to report an update prompt, a received presession or a failure
 * to its screen.
 */
package common.features.splash;

import common.features.base.IBasePresenter;

public interface ISplashPresenter extends IBasePresenter {

    void showMandatoryDialog();

    void onSuccessfullPresessionResponse();

    void onFailure(String errorMsg);

    }
