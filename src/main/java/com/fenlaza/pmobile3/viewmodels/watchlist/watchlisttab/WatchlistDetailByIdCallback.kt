/*
 * Callback that ignores the favorite flag it receives and does nothing.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

private object WatchlistDetailByIdCallback : (Boolean) -> Unit {
  override fun invoke(isFavorite: Boolean) = Unit
}
