/*
 * View-side calls the time-and-sales model makes: updating the from and to labels, installing or
 * clearing the list adapter, toggling the empty view and Load More, reading the labels back, and
 * asking whether the screen is visible inside its parent.
 */
package common.features.indices.timeandsales;

import b2b.android.lib.pojo.counter.TimeSales;

import common.features.base.IBasePresenter;

import java.util.List;

import ui.MSFCommonAdapter;

public interface ITimeAndSalesPresenter extends IBasePresenter {
    void setFromTimeText(String time);

    void setToTimeText(String time);

    void setUpAdapter(MSFCommonAdapter adapter, List<TimeSales> timeAndSalesList);

    void clearAdapter();

    void showEmptyView();

    void hideEmptyView();

    String getTvFrom();

    String getTvTo();

    void hideLoadMore();

    MSFCommonAdapter getAdapter();

    void handleEmptyData();

    boolean isFragmentVisible();
}
