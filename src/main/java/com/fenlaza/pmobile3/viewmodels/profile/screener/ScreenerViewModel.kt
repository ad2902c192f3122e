/*
 * Per-tab screener state: the list of screeners loaded for the tab, and table rows kept in two
 * events, an origin copy and a displayed copy. Search results and filter results both reset
 * sorting to column 0, but they set different modes and sort types. Sort state and the header list
 * together give the name of the sorted column.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StaticHeaderScreener
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.model.screener.ScreenerModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class ScreenerViewModel : BaseViewModel() {
    var screenerTab: ScreenerTab? = null

    /**
     * Starts as MODE_GENERAL, and setSearchData switches it to MODE_DETAIL.
     */
    val screenerModeSingleLiveEvent: MutableLiveData<ScreenerMode> = MutableLiveData(ScreenerMode.MODE_GENERAL)
    var screenerInfoList = MutableLiveData<List<ScreenerInfoResModel>>()
    val screenerModelSingleLiveEvent = MutableLiveData<ScreenerModel>()

    val originDataTableSingleLiveEvent = SingleLiveEvent<List<CounterDetail>>()
    val dataTableSingleLiveEvent = SingleLiveEvent<List<CounterDetail>>()

    /**
     * Save list header of table
     */
    var listHeaderScreener: List<String> = arrayListOf()

    var isNeedSort = true

    /**
     * The setter only assigns, so it has no side effects.
     */
    var currentSortType: SortType = SortType.ASC_SORT
        set(value) {
            field = value
        }

    /**
     * Save current info of selected Screener
     */
    var screenerSelectedCurrent: ScreenerInfoResModel? = null

    /**
     * Save index column sort
     */
    var currentSortColumnIndex = 0

    var isSearchData: Boolean = false

    val searchedString = MutableLiveData<String>()

    /**
     * Marks the data as a search result, uses NORMAL sort instead of ascending, and switches to
     * detail mode. Both table events receive the same list.
     */
    fun setSearchData(list: List<CounterDetail>) {
        isSearchData = true
        isNeedSort = true
        currentSortColumnIndex = 0
        currentSortType = SortType.NORMAL
        screenerModeSingleLiveEvent.value = ScreenerMode.MODE_DETAIL
        originDataTableSingleLiveEvent.value = list
        dataTableSingleLiveEvent.value = list
    }

    /**
     * A null list is ignored and changes no state. Unlike setSearchData, it leaves the screener
     * mode untouched.
     */
    fun setFilterData(list: List<CounterDetail>?) {
        if (list != null) {
            isSearchData = false
            isNeedSort = true
            currentSortColumnIndex = 0
            currentSortType = SortType.ASC_SORT
            originDataTableSingleLiveEvent.value = list
            dataTableSingleLiveEvent.value = list
        }
    }

    /**
     * Get list of screeners
     */
    fun getScreenerList(context: Context) {
        // With no tab, or a tab with a null screenerType, the method returns without making a
        // request.
        val screenerType = screenerTab?.screenerType ?: return
        val screenerService = BuildClient.getScreenerService(context).getScreenerList(screenerType = screenerType)
        screenerService.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.filterNames?.let { list ->
                    screenerInfoList.postValue(list.toMutableList())
                }

            },
            onFailure = {}
        )
    }

    /**
     * getOrNull covers an empty or short header list. For example, index 5 with three headers
     * falls back to the NAME header.
     */
    fun getCurrentSortColumnName() = listHeaderScreener.getOrNull(currentSortColumnIndex)
            ?: StaticHeaderScreener.NAME.nameHeader
}
