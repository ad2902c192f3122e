/*
 * Merges new price fields into one counter's stored map and marks that counter to blink, then
 * re-sets the map so bound views can refresh.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal fun WatchListTabViewModel.updateListCounterData(
    data: List<CounterDetail>?,
    position: Int,
    hashMapPMP: LinkedHashMap<String, String>,
    isAllowUpdateUI: Boolean,
) {
    val counterDetail = data?.getOrNull(position)
    val hashMapPmpPricesDataBindDing = counterDetail?.hashMapPmpPricesDataBindDing
    counterDetail?.isBlinkPmp = true
    hashMapPmpPricesDataBindDing?.let {
        val mutableHashMap = it.get() as HashMap<String, String>?
        mutableHashMap?.putAll(hashMapPMP)
    }

    // The map is changed in place either way, but notifyChange is called only when isAllowUpdateUI
    // is true.
    hashMapPmpPricesDataBindDing?.set(hashMapPmpPricesDataBindDing.get())
    if (isAllowUpdateUI) {
        hashMapPmpPricesDataBindDing?.notifyChange()
    }
}
