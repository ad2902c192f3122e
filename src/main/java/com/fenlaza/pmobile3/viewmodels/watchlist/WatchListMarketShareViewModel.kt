/*
 * Stores the watchlist list, the selected tab index and a watchlist name as LiveData for screens
 * to observe. Each setter assigns value directly.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class WatchListMarketShareViewModel : ViewModel() {
    var mLiveDataListWatchList = MutableLiveData<ArrayList<WatchlistData>>()
    var mSelectWatchListTabLiveData = MutableLiveData<Int>()
    var mNameWatchListLiveData = MutableLiveData<String>()

    /**
     * Assigning value must happen on the main thread. The list reference is stored as passed.
     */
    fun setListWatchListLiveData(listWatchList: ArrayList<WatchlistData>) {
        this.mLiveDataListWatchList.value = listWatchList
    }

    fun setSelectWatchListTabLiveData(tabSelect: Int) {
        this.mSelectWatchListTabLiveData.value = tabSelect
    }

    /**
     * This only stores the name in mNameWatchListLiveData; it does not change
     * mSelectWatchListTabLiveData.
     */
    fun setSelectTabWhenCreate(nameWatchList: String) {
        this.mNameWatchListLiveData.value = nameWatchList
    }
}
