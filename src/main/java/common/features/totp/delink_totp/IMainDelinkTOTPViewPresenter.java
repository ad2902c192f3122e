/*
 * Callbacks the model uses to drive the delink screen: progress, pager access, email check and the
 * final hand-off.
 */
package common.features.totp.delink_totp;

import common.features.base.IBasePresenter;
import common.features.ui.NonSwipeableViewPager;

interface IMainDelinkTOTPViewPresenter extends IBasePresenter {
    NonSwipeableViewPager getViewPager();
    boolean isValidEmail(CharSequence target);
    void moveMainTotpStepActivity();
}
