/*
 * Builds list adapters for a search screen and passes them to the view presenter, from either
 * stored recent counters or a list of search results. A shared isRecentRequired flag, set through
 * setRecentRequired and true at construction, decides whether updateRecentSearches shows recents
 * or only clears the adapter. Search results are applied only while the presenter reports the
 * fragment as available.
 */
package common.features.search;

import android.content.Context;
import android.os.Bundle;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import com.brivibex.poems.searchgetsearchlist.CounterList;

import common.features.adapter.SearchResultAdapter;
import common.features.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

import ui.MSFCommonAdapter;

public class SearchModel extends BaseModel implements ISearchModulePresenter {

    private ISearchFragmentViewPresenter mSearchPresenter;
    private SearchResultAdapter adapter;
    private Context mContext;
    private boolean isRecentRequired;

    public SearchModel(ISearchFragmentViewPresenter searchPresenter, Context mContext){

        mSearchPresenter = searchPresenter;
        adapter = null;
        this.mContext = mContext;
        adapter = new SearchResultAdapter();
        isRecentRequired = true;
    }

    /**
     * When recents are wanted, loads them through AddToRecents. An empty or null list clears the
     * adapter. A non-empty list becomes a new adapter that is pushed to the presenter after the
     * recent header is shown.
     */
    public void updateRecentSearches() {
        if (isRecentRequired) {

            // Without a context the recents cannot be read, so the method returns and leaves the
            // current list unchanged rather than clearing it.
            if(mContext == null)
                return ;

            AddToRecents mAdapterRecents = new AddToRecents();
            ArrayList<CounterBasicInfo> recentsList = mAdapterRecents.getRecents(mContext);
            if(recentsList == null || recentsList.isEmpty()) {
                if(adapter != null)
                    adapter.clearAdapter();
            }else{
                MSFCommonAdapter mCommonAdapter = adapter.createAdapter(mContext, recentsList);
                mSearchPresenter.showRecentHeader();
                mSearchPresenter.updateAdapter(mCommonAdapter);
            }

        }else{
            if(adapter != null)
                adapter.clearAdapter();
        }
    }

    @Override
    public void updateSearchList(List<CounterBasicInfo> counterBasicInfoList) {
        // If the fragment is not available, the results are dropped and no adapter is built.
        if (mSearchPresenter.isFragmentAvailable()) {
            MSFCommonAdapter mAdapter = adapter.createAdapter(mContext, counterBasicInfoList);

            mSearchPresenter.updateAdapter(mAdapter);
        }
    }

    @Override
    public void handleBundleData(Bundle bundle) {

        // The bundle is passed through unchanged, and the presenter extracts the search value.
        mSearchPresenter.getSearchValueFromSubScreen(bundle);
    }

    @Override
    public boolean isRecentRequired() {
        return isRecentRequired;
    }

    @Override
    public void setRecentRequired(boolean recentRequired) {
        isRecentRequired = recentRequired;
    }

    @Override
    public void handleCounterData(int requestId,List<CounterList> response, String exchange) {

    }

    @Override
    public void sendAddWatchlistRequest(String networkCode, String counterCode, String exchange) {

    }
}
