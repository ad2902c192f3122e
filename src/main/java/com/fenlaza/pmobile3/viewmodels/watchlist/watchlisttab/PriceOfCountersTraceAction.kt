/*
 * Stops the watchlist portrait screen loading trace on the calling thread.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager

internal class PriceOfCountersTraceAction {
  fun run() {
    FirebasePerformanceManager.stopTracePerformance("[screen_loading]watchlist_portrait_screen")
  }
}
