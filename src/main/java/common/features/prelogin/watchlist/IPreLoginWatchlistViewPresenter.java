/*
 * Callbacks the pre-login watchlist model uses to pass adapters to its screen: spinner, group
 * drop-down and watchlist table. It also exposes the currently selected item.
 */
package common.features.prelogin.watchlist;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

public interface IPreLoginWatchlistViewPresenter extends IBasePresenter {
    void setUpAdapter(SpinnerAdapter spinnerAdapter);

    void updateAdapter(MSFCommonHorizontalListAdapter<PreLoginWatchlistData> watchlistData);

    void setUpAdapter(MSFCommonAdapter mGroupDropDownAdapter);

    String getCurrentSelectedItem();
}
