/*
 * Requests a screen makes of the pre-login watchlist model: load the groups, then report the
 * chosen one.
 */
package common.features.prelogin.watchlist;

public interface IPreLoginWatchlistModelPresenter {

    void getGroupWatchlist();

    void spinnerPosition(int position);
}
