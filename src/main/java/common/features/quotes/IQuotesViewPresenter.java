/*
 * Callbacks a quotes view gives its model: tab mode, setting the adapter, trade values forwarded
 * from market depth, and the child FragmentManager that hosts the tab fragments.
 */
package common.features.quotes;

import androidx.fragment.app.FragmentManager;

import common.features.base.IBasePresenter;

import ui.MSFCommonViewPagerAdapter;

public interface IQuotesViewPresenter extends IBasePresenter {
    void tabModeScrollable();

    void tabModeFixed();

    void setUpAdapter(MSFCommonViewPagerAdapter msfCommonViewPagerAdapter);

    void setTradeValue(String tradeValue);

    void setTradeMarket(String market);

    void setTradeAction(int action);

    FragmentManager getChildFragmentManagerFromFragment();
}
