/*
 * Posts true to the view model's all-prices-loaded flag, marking the price load as finished.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.network.helper.postValueReSource

internal class PriceAllByProductDoneAction(
  private val viewModel: WatchListTabViewModel,
) {
  fun run() {
    viewModel.mIsLoadPriceListAllDone.postValueReSource(true)
  }
}
