/*
 * Callbacks the model uses to push results into the view. The footer, adapter, last-updated text
 * and content switch arrive in that order after a reply, and an error message arrives instead when
 * the reply fails.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.view.View;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

import requests.stockanalytics.BasicStockDataList;

public interface IBasicStockInfoPresenter extends IBasePresenter {

    void updateFooterViewToList(View singleItemView);

    void setLastUpdated(String lastUpdated);

    void setupBasicStockResponse(MSFExpandableListAdapter<Integer, BasicStockDataList> menuMSFExpandableListAdapter);

    void showContentData();

    void setupErrorMsg(String message);
}
