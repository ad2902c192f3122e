/*
 * Predicate object that keeps only counter details that report themselves as FX counters.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal object FxCounterPredicate : (CounterDetail) -> Boolean {
  override fun invoke(detail: CounterDetail) = detail.isFxCounter()
}
