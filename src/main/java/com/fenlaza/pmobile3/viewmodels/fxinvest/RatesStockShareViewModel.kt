/*
 * Holds a watchlist and a position-change flag as LiveData; callers write the flag directly.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class RatesStockShareViewModel : ViewModel() {
    val mWatchlistDataListShareLiveData = MutableLiveData<ArrayList<WatchlistData>>()
    val mWatchlistChangePositionShareData = MutableLiveData<Boolean>()

    fun setWatchListShareData(list: ArrayList<WatchlistData>) {
        // Setting value requires the main thread, and the caller's list reference is stored as it
        // is.
        mWatchlistDataListShareLiveData.value = list
    }
}
