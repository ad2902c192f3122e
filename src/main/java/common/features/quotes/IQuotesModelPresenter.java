/*
 * Model contract the quotes screen uses to build, rebuild and read the tab pager adapter for a
 * counter.
 */
package common.features.quotes;

import b2b.android.lib.pojo.counter.CounterID;

import ui.MSFCommonViewPagerAdapter;

public interface IQuotesModelPresenter {

    void setupViewPager(CounterID counterID, String symbol);

    void refreshViewPagerAdapter(CounterID counterID, String symbol);

    MSFCommonViewPagerAdapter getAdapter();
}
