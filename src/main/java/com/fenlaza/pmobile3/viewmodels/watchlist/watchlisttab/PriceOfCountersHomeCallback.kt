/*
 * Handles a prices response for one page. It stores the mapped counter list in a shared holder,
 * then stops the watchlist screen trace.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.PricesOfCountersModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class PriceOfCountersHomeCallback(
  private val counterMap: Ref.ObjectRef<List<CounterDetail>>,
  private val viewModel: WatchListTabViewModel,
  private val currentPageList: List<CounterDetail>,
) : (PricesOfCountersModel) -> Unit {
  override fun invoke(pricesExternal: PricesOfCountersModel) {
    counterMap.element = viewModel.mapPricesToListCounterHome(pricesExternal, currentPageList)
    // Launched in viewModelScope on Dispatchers.Default, so invoke returns without waiting for it.
    viewModel.viewModelScope.launch(Dispatchers.Default) {
      FirebasePerformanceManager.stopTracePerformance("[screen_loading]watchlist_portrait_screen")
    }
  }
}
