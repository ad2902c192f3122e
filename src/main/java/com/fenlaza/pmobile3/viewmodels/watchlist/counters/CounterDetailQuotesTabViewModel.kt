/*
 * Keeps a counter quotes tab's chart history and selected interval index (initially 3) in LiveData
 * for observers.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel

class CounterDetailQuotesTabViewModel : ViewModel() {
    var mListHistoryChartPMPLiveData = MutableLiveData<ArrayList<HistoryChartPMPModel>>()
    var mCurrentIntervalTimeIndex: MutableLiveData<Int?> = MutableLiveData(3)

    fun updateListHistoryChart(listHistoryChart: ArrayList<HistoryChartPMPModel>?) {
        // The list is posted rather than set, so this can be called off the main thread, and a
        // null list becomes an empty one.
        mListHistoryChartPMPLiveData.postValue(listHistoryChart ?: arrayListOf())
    }

    fun updateCurrentTimeIntervalChart(currentIndexTimeInterval: Int?) {
        mCurrentIntervalTimeIndex.value = currentIndexTimeInterval
    }
}
