/*
 * Declares, on top of IBasePresenter, the calls an edit-watchlist presenter must accept: adapter
 * setup with an MSFCommonAdapter and WatchListCounter rows, WatchlistDetailResult replies for
 * symbol moves and removals, rename outcomes and error text, dialogs, an empty-list message,
 * fragment removal, argument updates and a Bundle hand-off.
 */
package common.features.editwatchlist;

import android.os.Bundle;

import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import common.features.base.IBasePresenter;

import java.util.List;

import ui.MSFCommonAdapter;

public interface  IEditWatchlistViewPresenter extends IBasePresenter {
    void setUpWatchList(MSFCommonAdapter adapter);

    void setUpadapter(MSFCommonAdapter adapter, List<WatchListCounter> watchListCounters);

    void OpenDialog();

    void OpenDialogWithError();

    void upDateWatchListName(boolean success);

    void upDateWatchListNameError(String message);

    void onSuccessfullmoveWatchlistSymbolResponce(WatchlistDetailResult watchlistDetailResult);

    void onSuccessfullRemoveWatchlistSymbolResponce(WatchlistDetailResult watchlistDetailResult);

    void openDeleteDialog();

    void onSuccessfullRenameWatchlistResponce();

    void onFailure(String message);

    void setEmptyWatchListMesaage();

    void removeFragment();

    void updateArguments();

    void updateChangeDone();

    void passBundle(Bundle boudle);
}
