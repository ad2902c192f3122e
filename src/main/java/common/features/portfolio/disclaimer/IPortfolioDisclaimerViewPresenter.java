/*
 * View-side presenter contract that adds delivery of disclaimer text, as a string array, to the
 * base presenter.
 */
package common.features.portfolio.disclaimer;

import common.features.base.IBasePresenter;

public interface IPortfolioDisclaimerViewPresenter extends IBasePresenter {
    void handleDisclaimerResponse( String[] disclaimerStrings );
}
