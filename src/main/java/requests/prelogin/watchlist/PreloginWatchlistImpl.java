/*
 * An empty public class with no fields, methods or behaviour.
 */
package requests.prelogin.watchlist;

public class PreloginWatchlistImpl {
}
