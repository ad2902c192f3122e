/*
 * The view callbacks from IBasePresenter, plus one method that takes the terms HTML to display.
 */
package common.features.onlineforms.futonlineforms;

import common.features.base.IBasePresenter;

public interface IFutOnlineFormsViewPresenter extends IBasePresenter {
    void updateFxTermsAndCondition(String termsandcondition);
}
