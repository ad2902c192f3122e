/*
 * Public class that declares no fields or methods.
 */
package requests.watchlist;

public class WatchlistRequestImpl {
}
