/*
 * View-side contract the portfolio model works against: it supplies the child fragment manager for
 * the tab adapter, then receives the tab pager adapter, the product selector adapter via
 * onSuccess, toolbar headers and last-updated text, and it can show or hide the disclaimer.
 */
package common.features.portfolio.portfoliodetail;

import androidx.fragment.app.FragmentManager;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;

public interface IPortfolioViewPresenter extends IBasePresenter {
    void onSuccess(final MSFCommonAdapter mMSFCommonAdapter);
    FragmentManager getChildFragmentManagerFromFragment();
    void setHeadersToToolBar(String accName, String typeIcon, String clientName, String type);
    void setHeadersToToolBar(String title);
    void setBottomValues(String lastupdated);
    void setUpViewPagerAdapter(MSFCommonViewPagerAdapter mMSFCommonViewPagerAdapter);
    void showDisclaimer();
    void hideDisclaimer();
}
