package common.features.search;

import android.os.Bundle;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import com.brivibex.poems.searchgetsearchlist.CounterList;

import java.util.List;

/**
 * Model-side contract for search: it takes service results and recent searches and decides whether
 * selected counters are stored as recents.
 */
public interface ISearchModulePresenter {




    /**
     * This method is used to handle the data received from service
     *
     * @param resultCounterList
     */
    void handleCounterData(int requestCount, List<CounterList> resultCounterList, String searchString);

    /**
     * This method is used to update the search list
     *
     * @param counterBasicInfoList
     */
    void updateSearchList(List<CounterBasicInfo> counterBasicInfoList);

    /**
     * This method is used to send the add watch list request.
     *
     * @param counterID
     * @param productName
     * @param exchange
     */
    void sendAddWatchlistRequest(String counterID, String productName, String exchange);

    /**
     * This method is used to update the recent searches
     */
    void updateRecentSearches();

    /**
     * This method is used to handle the bundle data
     *
     * @param bundle
     */
    void handleBundleData(Bundle bundle);

    /**
     * This method is used to check the recent is required.
     *
     * @return true if selected counters are stored as recent searches
     */
    boolean isRecentRequired();

    /**
     * This method is used to set the recent required.
     *
     * @param isRecentRequired
     */
    void setRecentRequired(boolean isRecentRequired);
}
