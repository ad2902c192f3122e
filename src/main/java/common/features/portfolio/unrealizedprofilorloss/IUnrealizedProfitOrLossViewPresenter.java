/*
 * View contract for the unrealized profit or loss screen; it adds nothing to IBasePresenter.
 */
package common.features.portfolio.unrealizedprofilorloss;

import common.features.base.IBasePresenter;

public interface IUnrealizedProfitOrLossViewPresenter extends IBasePresenter {

}
