/*
 * Keeps the watchlist screen's state in resource live data: world indices, watchlist groups,
 * column settings, rename result codes and watchlist details. Methods that call the network build
 * a helper action, hand it this view model and the caller's callbacks, and run it in
 * viewModelScope, so the work is cancelled when the view model is cleared. The other methods read,
 * sort, filter or republish the cached values right away, so they return null or empty until a
 * load has filled the matching field.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.SettingWatchListModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.model.responseapimodel.WorldIndicesResponse
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.setValueResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.launch

class WatchListViewModel : ViewModel() {
    val mWorldIndicesLiveData = ResourceLiveData<WorldIndicesResponse>()
    val mWatchlistDataListLiveData = ResourceLiveData<List<WatchlistData>>()
    val mSettingWatchListLiveData = ResourceLiveData<SettingWatchListModel>()
    val mRenameSuccessCodeLiveData = ResourceLiveData<Int>()
    val mWatchListLiveData = ResourceLiveData<WatchListDataListModel>()
    /**
     * Has no initializer and is assigned in init, which holds all setting column values first and
     * then all field column values, each in enum declaration order.
     */
    internal var mListColumnPmpEnum: List<String>

    fun createWatchlistGroup(
        name: String,
        request: BaseMapRequest,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            WatchlistGroupCreation(
                name,
                request,
                this@WatchListViewModel,
                onSuccess
            ).execute()
        }
    }

    fun isNoGroupOtherWl(): Boolean {
        // Is true only when data is loaded and no group has showAll explicitly false; a null
        // showAll counts as not false, and unloaded data gives false.
        return mWatchlistDataListLiveData.value?.data()?.none { it.showAll == false } == true
    }

    fun getWorldIndices(onLoading: (isLoading: Boolean) -> Unit = {}) {
        viewModelScope.launch {
            WorldIndicesLoader(
                onLoading,
                this@WatchListViewModel
            )()
        }
    }

    fun updateWorldIndices(
        list: List<CounterDataModel>,
        context: Context = AppApplication.instance,
        isReloadData: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            // The list is copied into a new mutable list, so the caller's list is not handed on.
            updateWorldIndicesRequest(
                list.toMutableList(),
                context,
                onSuccess,
                isReloadData,
                onLoading
            )
        }
    }

    fun setListIndices(list: List<CounterDataModel>) {
        // Sets counterData in place on the cached response and republishes it; with no cached
        // response an empty WorldIndicesResponse is published and the given list is dropped.
        mWorldIndicesLiveData.setValueResource(mWorldIndicesLiveData.value?.data()?.apply { counterData = list }
                ?: WorldIndicesResponse()
        )
    }

    fun updateSequenceWatchlist(
        list: List<WatchlistData>,
        context: Context = AppApplication.instance,
        onSuccess: ((wlList: List<WatchlistData>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            UpdateSequenceAction(
                list,
                context,
                this@WatchListViewModel,
                onSuccess
            )()
        }
    }

    fun getWatchListDataList(
        typeGroup: String? = "global",
        onLoading: (isLoading: Boolean) -> Unit = {},
        isHomeScreen: Boolean = false,
        doOnSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // A null typeGroup falls back to "global", just as the default does.
            WatchListDataListLoad(
                isHomeScreen,
                typeGroup ?: "global",
                this@WatchListViewModel,
                onLoading,
                doOnSuccess
            ).execute()
        }
    }

    fun getWlListEnable(): List<WatchlistData>? {
        // Sorting comes before filtering, so the result keeps comparator order; a null enabled
        // flag drops the group.
        return mWatchlistDataListLiveData.value?.data()
            ?.sortedWith(WatchlistIndexComparator())
            ?.filter { it.enabled == true }
    }

    fun resetWatchListList() {
        // Because forEach returns Unit, let runs whenever data exists, so the same list is
        // republished even when nothing was selected.
        mWatchlistDataListLiveData.value?.data()
            ?.filter { it.isSelected }?.forEach { it.isSelected = false }
            ?.let {
                mWatchlistDataListLiveData.success(mWatchlistDataListLiveData.value?.data().orEmpty()
                )
            }
    }

    fun renameWatchList(watchListID: Int, newName: String) {
        viewModelScope.launch {
            RenameWatchListAction(
                watchListID,
                newName,
                this@WatchListViewModel
            )()
        }
    }

    fun getSortedListIndices(): ArrayList<CounterDataModel> {
        // A null enabled is read as 0 and dropped; the indices in the result are what
        // updateDataInBackground's position refers to.
        return ArrayList(mWorldIndicesLiveData.value?.data()?.counterData
            ?.sortedWith(CounterIndexComparator())
            ?.filter { (it.enabled ?: 0) > 0 }
            ?: arrayListOf())
    }

    /**
     * update cho từng list indices ở background
     * @param hashMapPMP là hashmap mới của PMPData
     */
    fun updateDataInBackground(position: Int, hashMapPMP: HashMap<String, String>) {
        viewModelScope.launch {

            // An out-of-range position, for example 5 when only 3 indices are enabled, ends the
            // coroutine without any change.
            val item = getSortedListIndices().getOrNull(position) ?: return@launch
            item.hashmapIndicesDataBinding?.apply {
                this.get()?.putAll(hashMapPMP)
                // The map is changed in place, so set gets the same object back; notifyChange then
                // tells observers explicitly.
                this.set(this.get())
                this.notifyChange()
            }
        }
    }

    fun saveWatchListAllCount() {
        // Only enabled groups are checked, and a matching group with a null count saves nothing.
        for (item in getWlListEnable().orEmpty()) {
            if (item.watchlistID == PrefData.getGroupAllWLId()) {
                item.count?.let { PrefData.saveCountWLAllDetail(it) }
            }
        }
    }


    init {
        mListColumnPmpEnum =
            PMPFieldsForSetting.values()
                .map { columnsDisplay -> columnsDisplay.columnsSettingModel.value } + PMPFields.values()
                .map { it.columnsSettingModel.value }
    }
}
