/*
 * Declares what the view side can ask of the outstanding-position model: loading the position
 * list, fetching and returning disclaimer text, and handling watchlist groups and additions.
 */
package common.features.outstandingposition;

import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;

import java.util.ArrayList;

public interface IOutStandingPositionModelPresenter {

    void sendGetOutStandingPositionList();

    ArrayList<String> getDisClaimer();

    void getDisclaimer(String eqONNRIQ, String exchange);

    void handleWatchListGroupResponse(WatchlistGetGroupsResponse response, String fromAddTo1to1);

    void sendAddWatchlistRequest(String watchlistGroupName, String symbollist, String exchangeList);
}
