/*
 * Implements the watchlist context-menu presenter interface with bodies that do nothing: every
 * void method returns at once, getCounterObject returns null, and isFragmentAvailable and
 * getUserVisibleHint both return false, so a caller sees no counter object and a fragment that is
 * neither available nor visible.
 */
package common.features.watchlist.tablet;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import common.features.commonviews.CommonFragment;
import common.features.watchlist.contextmenu.IWatchListContextMenuViewPresenter;

import java.util.List;

public class WatchlistLongClickNavigation implements IWatchListContextMenuViewPresenter{
    @Override
    public void updatewatchlistRemoveResponse() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void updateContextMenuAdapter(ArrayAdapter<String> adapter) {

    }

    @Override
    public WatchListCounter getCounterObject() {
        return null;
    }

    @Override
    public boolean isFragmentAvailable() {
        // Hard-coded false, whatever the state of any screen.
        return false;
    }

    @Override
    public boolean getUserVisibleHint() {
        return false;
    }

    @Override
    public void openDeleteConfirmDialog(List<String> senderList, String counter_id) {

    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment commonFragment, boolean isBackStackRequired, boolean isAddFragment) {

    }
}
