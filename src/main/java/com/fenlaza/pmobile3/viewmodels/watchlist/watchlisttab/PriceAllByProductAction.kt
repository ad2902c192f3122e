/*
 * Requests prices for counters grouped by product, with one view-model call per batch.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal class PriceAllByProductAction(
  private val listCounterDetail: ArrayList<CounterDetail>?,
  private val viewModel: WatchListTabViewModel,
) {
  suspend fun run() {
    // Prices are requested per product, in batches of 20 counters
    listCounterDetail?.groupBy { it.product }?.let { mapCounter ->
      mapCounter.forEach {
        // A product group of 45 counters yields calls of 20, 20 and 5. A null list makes no calls.
        it.value.chunked(20).forEach { listCounters ->
          viewModel.getPriceOfCounters(listCounters)
        }
      }
    }
  }
}
