/*
 * View-side contract for the top movers context menu: it accepts the menu adapter, exposes the
 * counter and the market-indices flag, and handles dismissal and navigation to other screens.
 */
package common.features.topmovers.topmoverscontextmenu;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

public interface ITopMoversContextMenuViewPresenter {
    public void updateContextMenuAdapter(ArrayAdapter<String> arrayAdapter);

    public void onSuccess(WatchlistInfo watchListId, String counterId, String symbol);

    public void closeDialog();

    public STTopCounter getCounterObject();

    public void moveToOutStandingPositionDetails(Bundle bundle);

    public void moveToUpAlertUpdateFragment(Bundle bundle);

    public boolean getMarketIsMarketIndicies();
}
