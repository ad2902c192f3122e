/*
 * Holds the screener list's state: the chosen tab decides which screener type is fetched, and the
 * returned filter names are posted to screenerInfoList for observers. It also refreshes the
 * all-watchlist group's counters stored in PrefData. Results arrive through postValue and
 * PrefData, so callers observe them rather than get return values.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResDataModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class ScreenerListViewModel : ViewModel() {
    /**
     * Set this before getScreenerList, which reads its screenerType when building the request.
     */
    var screenerTab: ScreenerTab = ScreenerTab.MY_SCREENER
    var mScreenerInfoResModel = MutableLiveData<ScreenerInfoResModel>()
    var screenerInfoList = MutableLiveData<MutableList<ScreenerInfoResModel>>()

    fun getScreenerList(context: Context) {
        val call: Call<ScreenerInfoResDataModel> =
            BuildClient.getScreenerService(context).getScreenerList(screenerType = screenerTab.screenerType)
        // Only a non-null body with non-null filterNames is posted; otherwise screenerInfoList
        // keeps its previous value. onRecallApi gets an empty lambda.
        call.enqueueWithLog(context, { result: Response<ScreenerInfoResDataModel> ->
            result.body()?.filterNames?.toMutableList()?.let(screenerInfoList::postValue)
        }, onRecallApi = {})
    }

    fun getWatchListAllDetailById(context: Context) {
        // The id is read once here, then compared again when each result arrives.
        val id = PrefData.groupAllWLId
        viewModelScope.launch {
            BuildClientPhase1.getWatchListService(context)
                .getWatchlistDetailByID(id, BaseMapRequest().toMap(), PrefData.countWLAllDetail).collect {
                     // Every value the flow emits is passed to updateCountersGroupWLAll.
                     updateCountersGroupWLAll(it)
                }
        }
    }

    internal fun updateCountersGroupWLAll(result: WatchListDetail?) {
        result?.let {
            // Counters are saved only when the reply's id matches the group id PrefData holds now;
            // a null or mismatched reply is dropped.
            if (it.id == PrefData.groupAllWLId) {
                PrefData.saveCountersOfGroupWLALl(it.counters)
            }
        }
    }

}
