/*
 * Defines the callbacks the model uses to reach the context-menu dialog: read the selected
 * counter, receive the built menu adapter, ask for delete confirmation, and report a successful
 * removal.
 */
package common.features.watchlist.contextmenu;

import android.widget.ArrayAdapter;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import common.features.base.IBasePresenter;

import java.util.List;

public interface IWatchListContextMenuViewPresenter extends IBasePresenter {

    WatchListCounter getCounterObject();

    void updateContextMenuAdapter(ArrayAdapter<String> mMenuListAdapter);

    boolean getUserVisibleHint();

    void openDeleteConfirmDialog(List<String> mCounterList, String mWatchListId);

    void updatewatchlistRemoveResponse();
}
