/*
 * Backs a screener's detail table: it loads result pages of 20 rows, turns each row's dynamic
 * filter map into header names and cell strings, and sorts the rows by any column. Column 0 is the
 * name and column 1 the latest price; every later column maps to the row's value list shifted by
 * STATIC_COLUM_COUNT. Sorting reads originFilteredItems and writes dataTableSingleLiveEvent, then
 * pushes the rows into the model held by searchByCriteriaDataModel. The class also adds or removes
 * counters in the all-counters watch list group and creates or edits screeners through the
 * screener service.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StaticHeaderScreener
import com.fenlaza.pmobile3.extensions.isFloat
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

import kotlinx.coroutines.launch

class DetailFilterScreenerViewModel : ViewModel() {

    /**
     * Number of fixed columns ahead of the dynamic ones, matching the two headers that
     * resetListHeader adds.
     */
    val STATIC_COLUM_COUNT = 2
    /**
     * Compared with the tapped column index in sortByColumn to pick sorting by name.
     */
    var INDEX_COLUMN_NAME = 0
        private set
    val INDEX_COLUMN_PRICE = 1

    var screenerTab: ScreenerTab? = null
    var screenerInfo: ScreenerInfoResModel? = null
    /**
     * Page number sent to searchByCriteria by both load methods; neither method changes it here.
     */
    var pageGetSearchByCriteria = 1
    var canLoadMore = true

    var searchByCriteriaDataModel = MutableLiveData<SearchByCriteriaDataModel>()

    fun addCounterToWatchList(
        counterId: String, doOnSuccess: (data: WatchListDetail) -> Unit,
        doOnFailure: (msg: String) -> Unit
    ) {
        // The group id is read before launching, so the coroutine uses the group set when the call
        // was made.
        val groupId = PrefData.groupAllWLId
        viewModelScope.launch {
            // This function takes the failure callback before the success callback, so the two are
            // passed in swapped order.
            addCounterToWatchListDetail(
                groupId,
                counterId,
                doOnFailure,
                doOnSuccess
            )
        }
    }

    fun addCounterToWatchList(
        counterId: List<String>,
        doOnSuccess: (msg: String) -> Unit,
        doOnFailure: (msg: String) -> Unit
    ) {
        val groupId = PrefData.groupAllWLId
        viewModelScope.launch {
            // Same group as the single-counter overload, but the success callback receives a
            // message rather than a WatchListDetail.
            addCounterToWatchListGroup(groupId, counterId, doOnFailure, doOnSuccess)
        }
    }

    fun removeCounterFromWatchList(
        counterId: List<String>,
        doOnSuccess: (data: WatchListDetail) -> Unit,
        doOnFailure: (msg: String) -> Unit
    ) {
        val groupId = PrefData.groupAllWLId
        viewModelScope.launch {
            // The package-qualified name selects the top-level function instead of this member of
            // the same name.
            com.fenlaza.pmobile3.viewmodels.profile.screener.removeCounterFromWatchList(
                groupId,
                counterId,
                doOnFailure,
                doOnSuccess
            )
        }
    }

    fun getSearchByCriteria(context: Context, callback: ((canLoadMore: Boolean) -> Unit)?) {
        // Without a selected tab the request is skipped and the callback is never invoked.
        val screenerType = screenerTab?.screenerType ?: return
        val countPage = 20
        BuildClient.getScreenerService(context).searchByCriteria(
            page = pageGetSearchByCriteria,
            pageSize = countPage,
            screenerId = screenerInfo?.screenerId ?: -1,
            screenerType = screenerType
        ).enqueueWithLog(
            context, onSuccess = GetSearchByCriteriaResponseHandler(callback, this),
            onFailure = {
                Log.d("ScreenerLog", "getSearchByCriteria: get api err: $it")
                callback?.invoke(false)
            }
        )
    }


    /**
     * Rows in the order they were loaded; sortByColumn always sorts from this list, so each sort
     * starts from the same base order.
     */
    var originFilteredItems: MutableList<FilteredItemModel> = mutableListOf()
    /**
     * Rows as last sorted; the NORMAL sort type sets it to the same list object as
     * originFilteredItems.
     */
    var dataTableSingleLiveEvent: List<FilteredItemModel> = emptyList()

    /**
     * Tên của các item sẽ được add vào header, dựa vào đó để generate ra header item và size của từng header dynamic đang được hiển thị trên UI
     */
    var listHeaderScreener = mutableListOf<String>()

    /**
     * reset lai cac element mac dinh
     */
    fun resetListHeader() {
        // Restores the two fixed headers that column indices 0 and 1 refer to.
        listHeaderScreener.clear()
        listHeaderScreener.add(StaticHeaderScreener.NAME.nameHeader)
        listHeaderScreener.add(StaticHeaderScreener.LATEST_PRICE.nameHeader)
    }

    /**
     * Xử lý với việc add column vào danh sách header và add value vào mỗi item
     * @param data là các kích thước header của table và giá trị của các cell của từng cột
     * @return là các kích thước header của table và giá trị của các cell của từng cột
     */
    fun handleColumAndValueFromResponseSearchByCriteria(data: SearchByCriteriaDataModel): SearchByCriteriaDataModel {
        val headerTemp = mutableListOf<String>()
        // Headers come only from the first row's keys, so an empty result or a first row without
        // dynamic filters gives no dynamic columns.
        if (true == data.filteredItems?.firstOrNull()?.dynamicFilters?.isNotEmpty()) {
            data.filteredItems?.firstOrNull()?.dynamicFilters?.forEach { entry ->
                headerTemp.add(data.filterNameDisplays?.get(entry.key).orEmpty())
            }
        }
        data.column = headerTemp
        // Each row's cells are filled in the same key order as the headers; a value of any other
        // type adds its text, and a null value adds an empty cell.
        data.filteredItems?.forEach { itemInfoChild ->
            mutableListOf<String>().apply {
                itemInfoChild.dynamicFilters?.forEach { entry ->
                    when (val valueInfo = entry.value) {
                        is Double -> {
                            add(valueInfo.toString())
                        }

                        is Int -> {
                            add(valueInfo.toString())
                        }

                        is String -> {
                            add(valueInfo)
                        }

                        is List<*> -> {
                            // A list becomes one comma-separated cell, for example [1, 2] gives
                            // "1, 2".
                            add(if (valueInfo.isEmpty()) "" else valueInfo.joinToString())
                        }

                        else -> {
                            add(valueInfo?.toString().orEmpty())
                        }
                    }
                }
                // Replaces any cells the row held before, so running this again on the same model
                // rebuilds rather than appends.
                itemInfoChild.value = this
            }
        }

        return data
    }

    /**
     * call api request create screener
     * @param filtersReq tham số filter
     * @param screenerDesc mô tả của screener
     * @param screenerTitle tên của screener
     * @param selectedProducts các product được selected
     * @param onSuccess success callback
     */
    fun createScreener(
        context: Context, filtersReq: String, screenerDesc: String, screenerTitle: String,
        selectedProducts: List<String>, onSuccess: (() -> Unit)? = null
    ) {
        // Failures are ignored, so onSuccess is the only signal the caller gets.
        BuildClient.getScreenerService(context)
            .createScreener(
                filtersReq = filtersReq,
                screenerDesc = screenerDesc,
                screenerName = screenerTitle,
                selectedProducts = selectedProducts.toMutableList()
            )
            .enqueueWithLog(
                context = context,
                onSuccess = { onSuccess?.invoke() },
                onFailure = { }
            )
    }

    /**
     * Call api request edit screener
     * @param screenerDesc description muốn edit
     * @param screenerIds id của screener muốn edit
     * @param screenerTitle tên mới của screener
     * @param onSuccess success callback
     * @param onFailure failure callback
     */
    fun editScreener(
        context: Context, screenerIds: Int, screenerDesc: String,
        screenerTitle: String, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null
    ) {
        // Either callback may be null; the call still runs and its result is then dropped.
        BuildClient.getScreenerService(context)
            .editScreenerTitle(
                screenerDesc = screenerDesc,
                screenerId = screenerIds,
                screenerName = screenerTitle
            )
            .enqueueWithLog(
                context = context,
                onSuccess = { onSuccess?.invoke() },
                onFailure = { onFailure?.invoke() }
            )
    }

    fun getSearchByCriteriaMore(
        context: Context,
        onSuccess: ((item: MutableList<FilteredItemModel>) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        val screenerType = screenerTab?.screenerType ?: return
        val countPage = 20
        // Same request as getSearchByCriteria, but without the progress dialog, and the result
        // goes through a different handler.
        BuildClient.getScreenerService(context).searchByCriteria(
            page = pageGetSearchByCriteria,
            pageSize = countPage,
            screenerId = screenerInfo?.screenerId ?: -1,
            screenerType = screenerType
        ).enqueueWithLog(
            context, onSuccess = GetSearchByCriteriaMoreResponseHandler(onFailure, this, onSuccess),
            onFailure = {
                Log.d("ScreenerLog", "getSearchByCriteria: get api err: $it")
                onFailure?.invoke()
            },
            isShowDialogProgress = false
        )
    }

    fun sortByColumn(index: Int, currentSortType: SortType) {
        // The index is checked against the name column first, then the price column, and only then
        // treated as a dynamic column.
        dataTableSingleLiveEvent = if (index == INDEX_COLUMN_NAME) {
            when (currentSortType) {
                SortType.DES_SORT -> {
                    originFilteredItems.sortedByDescending { it.name }
                }

                SortType.ASC_SORT -> {
                    originFilteredItems.sortedBy { it.name }
                }

                SortType.NORMAL -> {
                    originFilteredItems
                }
            }
        } else if (index == INDEX_COLUMN_PRICE) {
            when (currentSortType) {
                SortType.DES_SORT -> {
                    // Descending and ascending price order each use their own comparator class.
                    originFilteredItems.sortedWith(DetailFilterLatestPriceComparator())
                }

                SortType.ASC_SORT -> {
                    originFilteredItems.sortedWith(SortByLatestTradedPriceComparator())
                }

                SortType.NORMAL -> {
                    originFilteredItems
                }
            }
        } else {
            when (currentSortType) {
                SortType.DES_SORT -> {
                    // Numeric sort when the first row holds a float in this column, text sort otherwise
                    val isFloatValue =
                        originFilteredItems.firstOrNull()?.value?.get(index - STATIC_COLUM_COUNT)
                            ?.isFloat() ?: false
                    if (isFloatValue) {
                        originFilteredItems.sortedByDescending {
                            // A cell that doesn't parse as a float becomes null, and
                            // sortedByDescending places nulls last.
                            it.value?.get(index - STATIC_COLUM_COUNT)?.toFloatOrNull()
                        }
                    } else {
                        originFilteredItems.sortedByDescending {
                            // Text order compares character by character, so "9" sorts above "10"
                            // here.
                            it.value?.get(index - STATIC_COLUM_COUNT)
                        }
                    }
                }

                SortType.ASC_SORT -> {
                    val isFloatValue =
                        originFilteredItems.firstOrNull()?.value?.get(index - STATIC_COLUM_COUNT)
                            ?.isFloat() ?: false
                    if (isFloatValue) {
                        originFilteredItems.sortedBy {
                            // Unparsable cells become null, which sortedBy places first.
                            it.value?.get(index - STATIC_COLUM_COUNT)?.toFloatOrNull()
                        }
                    } else {
                        originFilteredItems.sortedBy {
                            it.value?.get(index - STATIC_COLUM_COUNT)
                        }
                    }
                }

                SortType.NORMAL -> {
                    originFilteredItems
                }
            }
        }

        // Nothing is published while the LiveData is empty; otherwise the current model gets the
        // sorted rows as a new list.
        searchByCriteriaDataModel.value?.apply {
            filteredItems = dataTableSingleLiveEvent.toMutableList()
        }?.let {
            // Setting the same model again makes observers receive the sorted rows.
            searchByCriteriaDataModel.value = it
        }
    }
}
