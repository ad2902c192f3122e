/*
 * Backs the screener filter screens: the user picks instruments, the matching filter categories
 * are loaded, and the chosen filters build a preview request that the server runs to return
 * matching rows. The instrument chips in instruments (index 0 is select-all) and the names in
 * instrumentSelectedLiveData are kept in step by the add/remove/select-all methods.
 * getFilterScreener seeds screenerPreviewLiveData with default filter groups, and addSelectFilter,
 * addRangeFilter and the remove methods then edit those groups in place. previewScreener
 * serialises the preview with Gson and turns the response into column headers and cell strings;
 * getPreviewScreenerMore pages further and sortByColumn reorders locally. createScreener and
 * updateFilter flatten the same groups into a save request, and the product codes of a loaded
 * screener take priority over the chip selection.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.fenlaza.pmobile3.constant.InstrumentEnum
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StaticHeaderScreener
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.isFloat
import com.fenlaza.pmobile3.extensions.removeTwoLastNumberZero
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.FilterScreenerJsonModel
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel
import com.fenlaza.pmobile3.model.screener.FilterGroup
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel
import com.fenlaza.pmobile3.model.screener.FilterValueInfo
import com.fenlaza.pmobile3.model.screener.FilterValueReq
import com.fenlaza.pmobile3.model.screener.FilterValueReqRatio
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.model.screener.request.CreateScreenerRequestModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Much of the state is public and mutable, so screens can read and write it directly between
 * calls; most methods read screenerPreviewLiveData.value and change it in place rather than
 * building a copy.
 */
class FilterScreenerViewModel : BaseViewModel() {

    var mIndexTab = 0
    var screenerInfo: ScreenerInfoResModel? = null
    var screenerTab: ScreenerTab? = null
    var isUpdateInFilterResultScreen: Boolean = false

    /**
     * Flow-layout chips for the instruments; the code treats index 0 as the select-all chip and
     * skips it whenever product codes are collected.
     */
    val instruments = MutableLiveData<ArrayList<FlowLayoutItemModel>>()
    var nameFilter: String = ""
        get() {
            return field
        }
    /**
     * Short names of the selected instruments; the methods below change this list in place and
     * then post the same list again so observers are told.
     */
    val instrumentSelectedLiveData = SingleLiveEvent<ArrayList<String>>()

    /**
     * Not written by the methods here; it is left for the code that uses this view model.
     */
    var searchByCriteriaDataModel = ResourceLiveData<SearchByCriteriaDataModel>()

    /**
     * Removing one instrument means not everything is selected any more, so the select-all entry
     * is removed from the names and chip 0 is cleared together with the matching chip.
     */
    fun removeSelectedInstrument(instrument: String) {
        instrumentSelectedLiveData.value?.remove(InstrumentEnum.ALL.titleShort)
        instrumentSelectedLiveData.value?.remove(instrument)

        instruments.value?.get(0)?.isSelected = false
        instruments.value?.forEach {
            if (it.nameShort == instrument) {
                it.isSelected = false
            }
        }

        instrumentSelectedLiveData.postValue(instrumentSelectedLiveData.value)
    }

    /**
     * Only updates the selected names; unlike the single-instrument overload it leaves the chip
     * flags unchanged.
     */
    fun removeSelectedInstrument(instrument: List<String>) {
        instrumentSelectedLiveData.value?.remove(InstrumentEnum.ALL.title)

        instrument.forEach {
            instrumentSelectedLiveData.value?.remove(it)
        }

        instrumentSelectedLiveData.postValue(instrumentSelectedLiveData.value)
    }

    /**
     * Marks the matching chip, then updates the live list in place, because arrayListTemp is the
     * same object that the LiveData holds.
     */
    fun addSelectedInstrument(instrument: String, defaultInstruments: ArrayList<FlowLayoutItemModel>) {
        val arrayListTemp = instrumentSelectedLiveData.value
        val instrumentTemp = instruments.value
        instrumentTemp?.forEach {
            if (it.nameShort == instrument) {
                it.isSelected = true
            }
        }

        // Both select-all spellings are removed first, so the size check only counts real
        // instruments: with three left, the call ends in setSelectedAllInstruments and returns
        // before the new name is added or posted.
        arrayListTemp?.let { list ->
            list.removeAll { it == InstrumentEnum.ALL.title || it == "ALL" }
            // adding the last remaining instrument means everything is selected
            if (list.size == 3) {
                instruments.value?.get(0)?.isSelected = true
                setSelectedAllInstruments(defaultInstruments)
                return
            }
            // Any other addition is a partial selection, so the select-all chip is cleared.
            instruments.value?.get(0)?.isSelected = false
            list.add(instrument)
        }

        instrumentSelectedLiveData.postValue(arrayListTemp)
    }

    /**
     * The first time, it installs the default chips as given and posts their names only when no
     * saved screener is loaded, so a loaded screener's own selection is kept. Later, it marks
     * every chip, select-all included, and posts every short name.
     */
    fun setSelectedAllInstruments(defaultInstruments: ArrayList<FlowLayoutItemModel>) {
        PrefData.nameScreener = " "
        if (instruments.value == null) {
            instruments.value = defaultInstruments
            if(userScreenerSetting.value == null){
                // The as? cast means that a mapped result which is not an ArrayList posts null.
                instrumentSelectedLiveData.postValue(instruments.value?.map { it.nameShort } as? ArrayList<String>)
            }
        } else {
            for (it in instruments.value!!) {
                it.isSelected = true
            }
            instrumentSelectedLiveData.postValue(instruments.value?.map { it.nameShort } as? ArrayList<String>)
        }
    }

    /**
     * Loads a saved screener and makes it the working state: the chips, the selected names, the
     * preview request and the reset baseline stored in defaultResourcePreview. A failed call is
     * ignored, so the earlier state stays.
     */
    fun getUserScreenerSetting(context: Context, screenerId: Int, screenerType: String, defaultInstruments: ArrayList<FlowLayoutItemModel>) {
        val service = BuildClient.getScreenerService(context)
        service.getAScreener(screenerId, screenerType = screenerType).enqueueWithLog(context, onSuccess = {
            it.body()?.let { data ->
                userScreenerSetting.value = data
                // The chips have to exist before the saved products can be marked on them, so the
                // defaults are installed when none are loaded yet.
                if (instruments.value == null) {
                    instruments.value = defaultInstruments
                }

                // Every chip is cleared first and then set when its short name is in
                // appliedProducts; chips for products not in the list stay unselected.
                instruments.value?.forEach { model ->
                    model.isSelected = false
                    data.appliedProducts?.forEach { item ->
                        if (!model.isSelected && model.nameShort == item) {
                            model.isSelected = true
                        }
                    }
                }

                // The names are posted from the saved list itself rather than from the chips, so a
                // saved product with no chip still appears in the selection.
                instrumentSelectedLiveData.postValue(userScreenerSetting.value?.appliedProducts as? ArrayList<String>)
                val previewScreener = data.convertDataToPreviewData()
                // A missing or non-ArrayList product list gives an empty one.
                previewScreener?.productCodes = (data.appliedProducts as? ArrayList<String>) ?: arrayListOf()
                screenerPreviewLiveData.value = previewScreener
                defaultResourcePreview = data
            }
        },
            onNonSuccess = {})
    }

    /**
     * Copy of the last loaded screener; resetPreviewModel rebuilds the preview from it.
     */
    var defaultResourcePreview: CreateScreenerDataModel? = null

    /**
     * Leaves the current preview unchanged when no screener has been loaded.
     */
    fun resetPreviewModel() {
        val tempPreview = createDefaultPreview()
        tempPreview?.let {
            screenerPreviewLiveData.value = it
        }
    }

    /**
     * Builds a new preview from the stored screener on each call, so edits made to an earlier
     * preview do not leak back into the reset; returns null when nothing is stored.
     */
    fun createDefaultPreview(): ScreenerPreviewDataModel? {
        val defaultPreview = defaultResourcePreview?.convertDataToPreviewData()
        defaultPreview?.let {
            it.productCodes = defaultResourcePreview?.appliedProducts as ArrayList<String>
        }

        return defaultPreview
    }

    /**
     * Saves the current preview filters and products onto the screener with id screenerId.
     * onSuccess runs only after the server answers successfully; failures are ignored.
     */
    fun updateFilter(context: Context, screenerId: Int, onSuccess: (() -> Unit)? = null) {
        val filterValueReqList = ArrayList<com.fenlaza.pmobile3.model.screener.request.FilterValueReq>()
        val createFilterScreenerRequestModel = CreateScreenerRequestModel(filterValueReqList)
        val previewModel = screenerPreviewLiveData.value
        // Each group is flattened into plain request entries. Range groups hold
        // FilterValueReqRatio items and other groups hold FilterValueReq, so the cast depends on
        // displayTYpe; a group whose items do not match its type fails the cast.
        previewModel?.filterGroups?.forEachIndexed { index, it ->
            it.filterValueReqs?.forEach { value ->
                val filterValueMobiles = if (it.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type) {
                    (value as FilterValueReqRatio).filterValueMobiles
                } else
                    (value as FilterValueReq).filterValueMobiles

                val filterCodeMobile = if (it.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type) {
                    (value as FilterValueReqRatio).filterCodeMobile
                } else
                    (value as FilterValueReq).filterCodeMobile


                filterValueReqList.add(
                    com.fenlaza.pmobile3.model.screener.request.FilterValueReq(
                        filterValueMobiles,
                        filterCodeMobile
                    )
                )
            }
        }

        // Example: a loaded screener with two saved products sends those two even when the chips
        // show four selected.
        val productCodes = mutableListOf<String>()

        // Products of a loaded screener take priority; otherwise the selected instruments except
        // select-all are sent.
        if (!userScreenerSetting.value?.appliedProducts.isNullOrEmpty()) {
            userScreenerSetting.value?.appliedProducts?.forEach {
                productCodes.add(it)
            }
        } else {
            productCodes.addAll(getListProductSelected())
        }
        // The filter list is sent as one JSON string built with Gson, and the products are sent as
        // a separate list.
        val service = BuildClient.getScreenerService(context)
        service.updateScreener(screenerId = screenerId, selectedProducts = productCodes, updateFilterReq = Gson().toJson(createFilterScreenerRequestModel)).enqueueWithLog(context, onSuccess = {
            onSuccess?.invoke()
        }, onNonSuccess = {

        })
    }

    /**
     * Uses listDataRemove as a list of filter codes: chips of the current category whose short
     * name is listed are cleared, and every value of a request whose filterCodeMobile is listed is
     * removed from non-range groups.
     */
    fun updateListFilterForPreviewScreener() {
        val listTemp =
            filterFlowItemSelected[filterModelToSelect?.filterName]
        // i only records whether any chip matched, so the map entry is written back only when
        // something changed.
        var i = -1
        listTemp?.forEachIndexed { index, model ->
            if (listDataRemove.contains(model.nameShort)) {
                listTemp[index].isSelected = false
                i = index
            }
        }
        if (i != -1) {
            filterModelToSelect?.filterName?.let { key ->
                filterFlowItemSelected[key] = listTemp as ArrayList<FlowLayoutItemModel>
            }
        }
        val previewModel = screenerPreviewLiveData.value
        previewModel?.filterGroups?.forEach {
            // Range groups are skipped because their items are FilterValueReqRatio and would fail
            // the FilterValueReq cast below.
            if (listDataRemove.isNotEmpty() && it.displayTYpe != ScreenerDisplayType.RANGE_TYPE.type) {
                val removeValue = mutableListOf<String>()
                // Example: listDataRemove ["A"] and a request with code "A" and values [x, y]
                // gives removeValue [x, y]; at the last index both are removed, leaving an empty
                // list.
                it.filterValueReqs?.forEach { value ->
                    val filterDataModel = value as FilterValueReq
                    // iterate a copy so the collected values can be removed at the last index
                    filterDataModel.filterValueMobiles?.toList()?.forEachIndexed { index, any ->
                        for (dataRemove in listDataRemove) {
                            if (filterDataModel.filterCodeMobile == dataRemove) {
                                removeValue.add("$any")
                            }
                        }
                        if (index == filterDataModel.filterValueMobiles!!.size - 1) {
                            removeValue.forEach {
                                filterDataModel.filterValueMobiles?.remove(it)
                            }
                        }
                    }
                }
            }
        }
        // postValue is used here, so observers see the change later on the main thread rather than
        // at once.
        screenerPreviewLiveData.postValue(previewModel)
    }

    /**
     * Codes consumed by updateListFilterForPreviewScreener; callers fill it before calling that
     * method.
     */
    val listDataRemove: ArrayList<String> = arrayListOf()
    /**
     * Removes one chosen value, named by dataRemove, from the current category and from the
     * preview, then runs a new preview at once so the results match.
     */
    fun updatePreviewScreenerData(context: Context, dataRemove: String) {
        val listTemp =
            filterFlowItemSelected[filterModelToSelect?.filterName]
        var i = -1
        // Matches on the chip's display name, whereas updateListFilterForPreviewScreener matches
        // on the short name.
        listTemp?.forEachIndexed { index, model ->
            if (model.name == dataRemove) {
                listTemp[index].isSelected = false
                i = index
            }
        }
        if (i != -1) {
            filterModelToSelect?.filterName?.let { key ->
                filterFlowItemSelected[key] = listTemp as ArrayList<FlowLayoutItemModel>
            }
        }
        val previewModel = screenerPreviewLiveData.value
        previewModel?.filterGroups?.forEach {
            if (dataRemove.isNotEmpty()&& it.displayTYpe != ScreenerDisplayType.RANGE_TYPE.type) {
                // Index of the last value equal to dataRemove, so only one occurrence is removed;
                // every value is cast to String here.
                var indexR = -1
                it.filterValueReqs?.forEach { value ->
                    val filterDataModel = value as FilterValueReq
                    filterDataModel.filterValueMobiles?.forEachIndexed { index, any ->
                        if ((any as String) == dataRemove) {
                            indexR = index
                        }
                    }

                    if (indexR != -1) {
                        filterDataModel.filterValueMobiles?.removeAt(indexR)
                    }
                }
            }
        }
        // An empty data string makes previewScreener rebuild the product codes from the chips and
        // serialise the updated preview.
        previewScreener(context, "")
    }

    /**
     * Returns the selected items of listFilterFake, basic filters first and then advanced filters,
     * keeping each list's own order; it is empty when nothing is loaded.
     */
    fun getSelectedFilter(): MutableList<FlowLayoutItemModel> {
        val selectedFilter = mutableListOf<FlowLayoutItemModel>()
        listFilterFake.value?.basicFilter?.forEach {
            it.listFilter.forEach {
                if (it.isSelected) {
                    selectedFilter.add(it)
                }
            }
        }

        listFilterFake.value?.advancedFilter?.forEach {
            it.listFilter.forEach {
                if (it.isSelected) {
                    selectedFilter.add(it)
                }
            }
        }

        return selectedFilter
    }


    /**
     * The preview request: selected product codes plus filter groups. It is sent as JSON by
     * previewScreener and flattened by createScreener and updateFilter.
     */
    var screenerPreviewLiveData = MutableLiveData<ScreenerPreviewDataModel>()

    var listFilterFake = MutableLiveData<FilterScreenerJsonModel>()

    var filterNameScreenerList = MutableLiveData<FilterCategoryScreenerDataModel>()

    /**
     * The screener loaded by getUserScreenerSetting; its appliedProducts win over the chip
     * selection when saving, and editScreener needs its id.
     */
    var userScreenerSetting = MutableLiveData<CreateScreenerDataModel>()

    /**
     * Cleared by previewScreener when a page comes back short, so callers can stop asking for
     * more.
     */
    var isCanLoadMore: Boolean = true

    /**
     * Chip state per filter category, keyed by filterName; the remove methods look up the entry of
     * filterModelToSelect.
     */
    var filterFlowItemSelected: HashMap<String, ArrayList<FlowLayoutItemModel>> = HashMap()
    /**
     * The category being edited; its filterName picks the entry in filterFlowItemSelected.
     */
    var filterModelToSelect: FilterValueCategoryModel? = null
    var filterGroupId: String? = null
    var currentSortType: SortType = SortType.ASC_SORT

    /**
     * Loads the next page for the current preview without a progress dialog. The product codes are
     * refreshed from the chips first, so a selection changed since the first page applies to this
     * page too.
     */
    fun getPreviewScreenerMore(
        context: Context,
        onSuccess: (dataColumn: List<FilteredItemModel>) -> Unit,
        onFailure: () -> Unit
    ) {
        val listInstrumentSelected = arrayListOf<String>()

        instruments.value?.filterIndexed { index, _ ->
            index != 0
        }?.filter {
            it.isSelected
        }?.forEach {
            listInstrumentSelected.add(it.nameShort)
        }
        screenerPreviewLiveData.value?.apply {
            productCodes = listInstrumentSelected
        }
        val service = BuildClient.getScreenerService(context)
        // Uses the current page; GetPreviewScreenerMoreSuccess appends the rows to the preview,
        // advances the page and clears isCanLoadMore after a short page, as previewScreener does.
        service.previewScreener(
            page = pageGetSearchByCriteria,
            pageSize = 20,
            counterNameSortType = "ASC",
            previewScreenerReqJson = Gson().toJson(screenerPreviewLiveData.value)
        ).enqueueWithLog(context, onSuccess = GetPreviewScreenerMoreSuccess(onFailure, this) { onSuccess(it.orEmpty()) }, onNonSuccess = {
            onFailure.invoke()
        }, isShowDialogProgress = false)
    }

    /**
     * Short names of the selected chips, leaving out chip 0. Example: chips [ALL, A, B, C] with A
     * and C selected gives [A, C]; with no chips loaded it gives an empty list.
     */
    fun getListProductSelected(): MutableList<String> {
        val listProductCodedSelected = mutableListOf<String>()
        val instrumentTemp = instruments.value

        // index 0 is the select-all entry
        instrumentTemp?.filterIndexed { index, _ -> index != 0 }?.filter { flowLayoutItemModel -> flowLayoutItemModel.isSelected }?.forEach { model ->
            listProductCodedSelected.add(model.nameShort)
        }
        return listProductCodedSelected
    }

    /**
     * Nothing is requested when no instrument is selected, so the categories and default groups
     * are then left as they were.
     */
    fun getFilterScreener(context: Context, onSuccess: ((filterData: FilterCategoryScreenerDataModel) -> Unit)? = null) {
        val listProductsCodeIdSelected = getListProductSelected()
        // On success the categories are stored first, because both default-group methods read
        // filterNameScreenerList; advanced defaults are added before basic ones, and onSuccess
        // gets the stored model.
        if (listProductsCodeIdSelected.isNotEmpty()) {
            val service = BuildClient.getScreenerService(context)
            service.getFilterCategoryScreener(productCode = listProductsCodeIdSelected).enqueueWithLog(
                context,
                onSuccess = {
                    filterNameScreenerList.value = it.body()
                    updateDefaultAdvanceFilter()
                    updateDefaultBasicFilter()
                    onSuccess?.invoke(filterNameScreenerList.value as FilterCategoryScreenerDataModel)
                },
                onNonSuccess = {
                })

        }
    }

    /**
     * Clears the loaded screener, the preview, the categories and the chip map, but leaves the
     * instruments, the reset baseline and the paging fields as they are.
     */
    fun resetAllCacheData() {
        userScreenerSetting.value = null
        screenerPreviewLiveData.value = null
        filterNameScreenerList.value = null
        filterFlowItemSelected = HashMap()
    }

    /**
     * data, when given, is sent as the request JSON as it stands and the preview is left alone;
     * when empty, the preview's product codes are refreshed from the chips and the preview itself
     * is serialised.
     */
    fun previewScreener(
        context: Context,
        data: String = "",
        onSuccess: ((dataSearchByCriteriaDataModel: SearchByCriteriaDataModel?) -> Unit)? = null
    ) {
        // A new preview starts again from the first page.
        pageGetSearchByCriteria = 1
        isCanLoadMore = true
        val listInstrumentSelected = arrayListOf<String>()

        instruments.value?.filterIndexed { index, _ ->
            index != 0
        }?.filter {
            it.isSelected
        }?.forEach {
            listInstrumentSelected.add(it.nameShort)
        }

        // ifEmpty is used only for its side effect; its return value is dropped.
        data.ifEmpty {
            screenerPreviewLiveData.value?.apply {
                productCodes = listInstrumentSelected
            }
        }
        val service = BuildClient.getScreenerService(context)


        // Page size and sort order are fixed, so the order of rows in the table comes from local
        // sorting in sortByColumn.
        service.previewScreener(
            page = pageGetSearchByCriteria,
            pageSize = 20,
            counterNameSortType = "ASC",
            previewScreenerReqJson = data.ifEmpty { Gson().toJson(screenerPreviewLiveData.value) }
        ).enqueueWithLog(context = context, onSuccess = {
            previewScreenerDataModel.value = it.body()?.let { it1 -> handleColumAndValueFromResponseSearchByCriteria(it1) }
            originFilteredItems = previewScreenerDataModel.value?.filteredItems ?: mutableListOf()
            it.body()?.filteredItems?.size.apply {
                // Elvis binds tighter than <, so a missing list counts as -1 and stops loading.
                // Example: 20 rows moves to page 2, and 7 rows clears isCanLoadMore.
                if (this ?: -1 < 20) {
                    isCanLoadMore = false
                } else {
                    pageGetSearchByCriteria++
                }
            }
            onSuccess?.invoke(previewScreenerDataModel.value)
        }, onNonSuccess = {

        }
        )

    }

    /**
     * Turns the server's per-item maps into a header row and, for each item, a list of cell
     * strings in the same order. The model is changed in place and returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleColumAndValueFromResponseSearchByCriteria(data: SearchByCriteriaDataModel): SearchByCriteriaDataModel {
        // Headers come only from the first item's keys, turned into display names through
        // filterNameDisplays; a key without a display name gives an empty header, and no items
        // gives no columns.
        val listColum = mutableListOf<String>()
        data.filteredItems?.firstOrNull()?.dynamicFilters?.forEach {
            val filterName = data.filterNameDisplays?.get(it.key).orEmpty()
            listColum.add(filterName)
        }

        data.column = listColum
        // Cells follow each item's own map order, so they line up with the headers only when every
        // item iterates its keys in the same order as the first item.
        data.filteredItems?.forEach { model ->
            val listValue = mutableListOf<String>()
            model.dynamicFilters?.forEach {
                // Values of any other type are shown as text and a missing value as an empty cell,
                // so cells stay aligned with the columns.
                when (it.value) {
                    is Int -> {
                        listValue.add((it.value as Int).toString())
                    }
                    is Double -> {
                        listValue.add((it.value as Double).toString())
                    }
                    is String -> {
                        listValue.add(it.value as String)
                    }
                    is List<*> -> {
                        // joinToString uses its default ", " separator, so ["a", "b"] becomes "a,
                        // b".
                        val valueTemp = (it.value as List<String>)
                        if (valueTemp.isEmpty()) {
                            listValue.add("")
                        } else {
                            listValue.add(valueTemp.joinToString())
                        }
                    }
                    else -> {
                        listValue.add(it.value?.toString() ?: "")
                    }
                }

            }
            model.value = listValue
        }
        return data
    }

    /**
     * Latest preview response; sortByColumn reorders its filteredItems in place of the old list.
     */
    var previewScreenerDataModel = MutableLiveData<SearchByCriteriaDataModel>()
    /**
     * Rows in the order the server sent them; the NORMAL sort type goes back to this order.
     */
    var originFilteredItems: List<FilteredItemModel> = mutableListOf()
    var filteredItemListTemp = MutableLiveData<List<FilteredItemModel>>()
    var listHeaderScreener: MutableList<String> = mutableListOf()

    /**
     * The first two headers are fixed, which is why STATIC_COLUM_COUNT is 2 and dynamic cells
     * start at header index 2.
     */
    fun resetListHeader() {
        listHeaderScreener.clear()
        listHeaderScreener.add(StaticHeaderScreener.NAME.nameHeader)
        listHeaderScreener.add(StaticHeaderScreener.LATEST_PRICE.nameHeader)
    }

    /**
     * Receives each newly sorted row list once, for the table to redraw.
     */
    val dataTableSingleLiveEvent = SingleLiveEvent<List<FilteredItemModel>>()
    var isNeedSort: Boolean = true

    /**
     * Next page to request; previewScreener resets it to 1 and moves it forward after each full
     * page.
     */
    var pageGetSearchByCriteria = 1

    var currentSortColumnIndex: Int = 0

    val STATIC_COLUM_COUNT = 2

    /**
     * Index 0 sorts by symbol, index 1 by latest price with the price comparators, and higher
     * indexes by the item's cell at index - 2. NORMAL goes back to the server order, and nothing
     * happens when there are no rows.
     */
    fun sortByColumn(sortColumn: String, index: Int) {
        val previewModelTemp = previewScreenerDataModel.value
        previewModelTemp?.filteredItems?.let { originItems ->
            val sorted = if (index == 0) {
                when (currentSortType) {
                    SortType.ASC_SORT -> originItems.sortedBy { it.symbol }
                    SortType.DES_SORT -> originItems.sortedByDescending { it.symbol }
                    else -> originFilteredItems
                }
            } else if (index == 1) {
                when (currentSortType) {
                    SortType.ASC_SORT -> originItems.sortedWith(LatestPriceAscComparator())
                    SortType.DES_SORT -> originItems.sortedWith(LatestPriceDescComparator())
                    else -> originFilteredItems
                }
            } else {
                // The column is sorted as numbers or as text depending only on the first row's
                // cell. Example: index 3 reads value[1]; if the first row holds "1.5", every row
                // is compared as BigDecimal.
                val firstItem = originItems.firstOrNull()
                val firstItemColumnOfPosition = firstItem?.value?.get(index - STATIC_COLUM_COUNT)
                val isFloatValue = (firstItem != null && firstItemColumnOfPosition?.isFloat() == true)
                when (currentSortType) {
                    SortType.ASC_SORT -> {
                        if (isFloatValue) {
                            // getOrNull keeps short rows from failing, and sortedBy puts null keys
                            // first, so rows without the cell come first in ascending order and
                            // last in descending order.
                            originItems.sortedBy { it.value?.getOrNull(index - STATIC_COLUM_COUNT)?.convertStringToBigDecimal() }
                        } else originItems.sortedBy { i -> i.value?.getOrNull(index - STATIC_COLUM_COUNT) }
                    }
                    SortType.DES_SORT -> {
                        if (isFloatValue) {
                            originItems.sortedByDescending { it.value?.getOrNull(index - STATIC_COLUM_COUNT)?.convertStringToBigDecimal() }
                        } else {
                            originItems.sortedByDescending { it.value?.getOrNull(index - STATIC_COLUM_COUNT) }
                        }
                    }
                    else -> originFilteredItems
                }
            }

            // The sorted list is also written back into the response model, so a later sort starts
            // from this order, and NORMAL still goes back to the server order through
            // originFilteredItems.
            dataTableSingleLiveEvent.value = sorted
            dataTableSingleLiveEvent.value?.let {
                previewModelTemp.filteredItems = it.toMutableList()
            }
            previewModelTemp.let {
                previewScreenerDataModel.value = it
            }
            // Saving the index is what lets nextSortTypeOf notice a repeat click on the same
            // column.
            currentSortColumnIndex = index
            isNeedSort = false
        }
    }

    var filterSearchedLiveData = SingleLiveEvent("")

    /**
     * Saves the preview filters and products as a new screener with the given name and
     * description. The product rule is the same as in updateFilter, and the cache is cleared only
     * after callbackSuccess has run, so the callback still sees the old state.
     */
    fun createScreener(
        context: Context,
        screenName: String,
        screenerDesc: String,
        callbackSuccess: () -> Unit
    ) {
        val filterValueReqList = ArrayList<com.fenlaza.pmobile3.model.screener.request.FilterValueReq>()
        val createFilterScreenerRequestModel = CreateScreenerRequestModel(filterValueReqList)
        val previewModel = screenerPreviewLiveData.value
        previewModel?.filterGroups?.forEachIndexed { index, it ->
            it.filterValueReqs?.forEach { value ->
                val filterValueMobiles = if (it.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type) {
                    (value as FilterValueReqRatio).filterValueMobiles
                } else
                    (value as FilterValueReq).filterValueMobiles

                val filterCodeMobile = if (it.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type) {
                    (value as FilterValueReqRatio).filterCodeMobile
                } else
                    (value as FilterValueReq).filterCodeMobile


                filterValueReqList.add(
                    com.fenlaza.pmobile3.model.screener.request.FilterValueReq(
                        filterValueMobiles,
                        filterCodeMobile
                    )
                )
            }
        }

        // The branches are in the reverse order of updateFilter, but the result is the same: saved
        // products when present, otherwise the selected chips.
        val productCodes = mutableListOf<String>()
        if (userScreenerSetting.value?.appliedProducts.isNullOrEmpty()) {
            productCodes.addAll(getListProductSelected())
        } else {
            userScreenerSetting.value?.appliedProducts?.forEach {
                productCodes.add(it)
            }
        }

        val service = BuildClient.getScreenerService(context)
        service.createScreener(filtersReq = Gson().toJson(createFilterScreenerRequestModel), screenerName = screenName, screenerDesc = screenerDesc, selectedProducts = productCodes).enqueueWithLog(context, onSuccess = {
            callbackSuccess.invoke()
            resetAllCacheData()
        }, onNonSuccess = {

        })
    }

    /**
     * Does nothing when no screener is loaded, since the saved screener's id is needed; only the
     * name and description are sent.
     */
    fun editScreener(
        context: Context,
        screenerName: String,
        screenerDesc: String,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        userScreenerSetting.value?.let {
            val service = BuildClient.getScreenerService(context)
            service.editScreenerTitle(screenerId = it.screenerId, screenerName = screenerName, screenerDesc = screenerDesc).enqueueWithLog(context, onSuccess = {
                onSuccess?.invoke()
            }, onNonSuccess = {
                onFailure?.invoke()
            })
        }
    }

    /**
     * Repeated clicks on the same column go NORMAL → DES → ASC → NORMAL; a click on another column
     * always starts at DES. sortByColumn must run afterwards to store the new column index.
     */
    fun nextSortTypeOf(sortColumn: String) {
        currentSortType = if (sortColumn == getCurrentSortColumnName()) {
            when (currentSortType) {
                SortType.ASC_SORT -> {
                    SortType.NORMAL
                }
                SortType.DES_SORT -> {
                    SortType.ASC_SORT
                }
                SortType.NORMAL -> {
                    SortType.DES_SORT
                }
            }
        } else {
            SortType.DES_SORT
        }

    }

    /**
     * Maps the stored index to a header name, and falls back to the NAME header when the index is
     * outside listHeaderScreener.
     */
    fun getCurrentSortColumnName(): String {
        return listHeaderScreener.getOrNull(currentSortColumnIndex) ?: StaticHeaderScreener.NAME.nameHeader
    }

    var page = 1

    /**
     * Runs the search in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun searchScreenerFromViewResult(
        searchString: String,
        page: Int?,
        jsonScreener: String,
        onLoading: (Boolean) -> Unit = {},
        callback: (length: Int?) -> Unit
    ) {
        // The fully qualified name picks the package-level function with this name instead of this
        // member.
        viewModelScope.launch {
            com.fenlaza.pmobile3.viewmodels.profile.screener.searchScreenerFromViewResult(page, this@FilterScreenerViewModel, searchString, jsonScreener, onLoading, callback)
        }
    }

    /**
     * Adds default groups for advanced categories: a single-type category whose first info holds
     * exactly two values gets a selection group, and each range category gets a range group. Other
     * categories get nothing.
     */
    fun updateDefaultAdvanceFilter() {
        filterNameScreenerList.value?.advancedFilterGroups?.forEach {
            if (it.displayType == ScreenerDisplayType.SINGLE_TYPE.type && ((it.filterValueInfo[0] as FilterValueInfo).filterValueMobiles as? List<*>)?.size == 2) {
                addSelectFilter(it, isEditFilter = false)
            } else if (it.displayType == ScreenerDisplayType.RANGE_TYPE.type) {
                addRangeFilter(it, false)
            }
        }
    }

    /**
     * Puts a range group for the category into the preview, replacing one that has the same group
     * id. With no preview model there is nowhere to add it, and the LiveData is set to null.
     */
    fun addRangeFilter(filterModel: FilterValueCategoryModel, isEditFilter: Boolean) {
        val previewModel = screenerPreviewLiveData.value
        // A missing group list is created; a new list has nothing to replace, so the search is
        // skipped.
        if (previewModel?.filterGroups == null) {
            previewModel?.filterGroups = arrayListOf()
        } else {
            // If several groups share the id, the last match is removed.
            var filterGroupModel: FilterGroup? = null
            previewModel?.filterGroups?.forEach {
                if (it.filterGroupId == filterModel.filterGroupId) {
                    filterGroupModel = it
                }
            }

            filterGroupModel?.let {
                previewModel?.filterGroups?.remove(it)
            }
        }

        // A user-entered bound is used when present; otherwise the category's own bound is used:
        // info 0 gives the maximum and info 1 the minimum, both passed through
        // removeTwoLastNumberZero before conversion.
        val filterGroupId = FilterGroup("", "", -1, arrayListOf())
        filterGroupId.filterGroupId = filterModel.filterGroupId
        filterGroupId.filterName = filterModel.filterName
        filterGroupId.displayTYpe = filterModel.displayType
        // max bound first, then min bound
        filterGroupId.filterValueReqs = arrayListOf(
            FilterValueReqRatio(
                if (filterModel.selectedMax.isNullOrEmpty())
                    removeTwoLastNumberZero((filterModel.filterValueInfo[0] as FilterValueInfo).filterValueMobiles.toString()).convertStringToBigDecimal()
                else removeTwoLastNumberZero(filterModel.selectedMax).convertStringToBigDecimal(),
                (filterModel.filterValueInfo[0] as FilterValueInfo).filterCodeMobile
            ),
            FilterValueReqRatio(
                if (filterModel.selectedMin.isNullOrEmpty())
                    removeTwoLastNumberZero((filterModel.filterValueInfo[1] as FilterValueInfo).filterValueMobiles.toString()).convertStringToBigDecimal()
                else removeTwoLastNumberZero(filterModel.selectedMin).convertStringToBigDecimal(),
                (filterModel.filterValueInfo[1] as FilterValueInfo).filterCodeMobile
            )
        )

        // isExpanded follows isEditFilter, so default groups start collapsed.
        filterGroupId.isExpanded = isEditFilter
        previewModel?.filterGroups?.add(filterGroupId)
        screenerPreviewLiveData.value = previewModel
    }

    /**
     * With no groups yet, this replaces the preview with a new model that holds empty product
     * codes and the one new group; previewScreener fills in the codes later. With an existing
     * group, childFilter toggles its value; otherwise a group is added.
     */
    fun addSelectFilter(filter: FilterValueCategoryModel, childFilter: FlowLayoutItemModel? = null, isEditFilter: Boolean) {

        val screenerPreviewLiveDataModel = screenerPreviewLiveData.value

        // A null preview also takes this path, so the first filter always creates the preview
        // model.
        if (screenerPreviewLiveDataModel?.filterGroups.isNullOrEmpty()) {

            val listProductCode = arrayListOf<String>()
            val filterGroups = arrayListOf<FilterGroup>()

            ScreenerPreviewDataModel(productCodes = listProductCode, filterGroups = filterGroups).let {
                it.filterGroups?.add(
                    createFilterGroup(
                        filter = filter,
                        childFilter = childFilter,
                        isEditFilter = isEditFilter
                    )
                )

                screenerPreviewLiveData.value = it
            }
        } else {
            screenerPreviewLiveDataModel?.filterGroups?.let { filterGroupList ->
                var position = -1
                filterGroupList.forEachIndexed { index, it ->
                    if (it.filterGroupId == filter.filterGroupId) {
                        position = index
                    }
                }
                // The first request's value list holds the chosen values; without a childFilter
                // the group is left as it is and only published again.
                if (position != -1) {
                    val filterGroupModel = filterGroupList[position]
                    val item = LinkedTreeMap<String, String>()
                    childFilter?.let {
                        item["filterValueMobile"] = it.name
                        item["filterValueDisplay"] = ""
                        val data = filterGroupModel.filterValueReqs as ArrayList<FilterValueReq>
                        val mData = data[0].filterValueMobiles

                        // A single-type group clears its values before adding, so it keeps only
                        // the newest choice, whereas other types gather several.
                        if (it.isSelected) {
                            if (filterGroupModel.displayTYpe == ScreenerDisplayType.SINGLE_TYPE.type) {
                                mData?.clear()
                            }
                            mData?.add(it.name)
                        } else {
                            mData?.remove(it.name)
                        }
                    }
                    screenerPreviewLiveData.value = screenerPreviewLiveDataModel
                } else {
                    // Without a childFilter, the default value is the first "filterValueMobile"
                    // entry when the values are a list of Gson maps, added unselected; otherwise
                    // the category name itself is used, added selected.
                    val listTempAdd = (filter.filterValueInfo[0] as FilterValueInfo)
                    val childFlowAdd =
                        if (listTempAdd.filterValueMobiles is ArrayList<*>) {
                            val item = (filter.filterValueInfo[0] as FilterValueInfo).filterValueMobiles as List<*>
                            (item[0] as LinkedTreeMap<*, *>)["filterValueMobile"]?.let { it1 ->
                                FlowLayoutItemModel(it1 as String, it1, false)
                            }
                        } else {
                            FlowLayoutItemModel(filter.filterName, isSelected = true)
                        }

                    filterGroupList.add(
                        createFilterGroup(
                            filter,
                            childFilter ?: childFlowAdd,
                            isEditFilter
                        )
                    )
                    screenerPreviewLiveData.value = screenerPreviewLiveDataModel
                }
            }
        }
    }

    /**
     * Builds a group holding one request that carries one value, the child's name or, when there
     * is no child, the category name, under the code of the category's first info.
     */
    private fun createFilterGroup(filter: FilterValueCategoryModel, childFilter: FlowLayoutItemModel?, isEditFilter: Boolean): FilterGroup {
        val filterGroupId = FilterGroup("", "", -1, arrayListOf())
        filterGroupId.filterGroupId = filter.filterGroupId
        filterGroupId.filterName = filter.filterName
        filterGroupId.displayTYpe = filter.displayType
        val filterValueReq = FilterValueReq(arrayListOf(), "")
        val filterVReq = arrayListOf<Any>()
        val item: String = childFilter?.name ?: filter.filterName

        val listB = arrayListOf<Any?>()
        listB.add(item)

        filterValueReq.filterValueMobiles = listB
        filterValueReq.filterCodeMobile = (filter.filterValueInfo[0] as FilterValueInfo).filterCodeMobile
        filterVReq.add(filterValueReq)

        filterGroupId.filterValueReqs = filterVReq
        filterGroupId.isExpanded = isEditFilter
        return filterGroupId
    }

    /**
     * Uses the same default rule as updateDefaultAdvanceFilter, applied to the basic categories.
     */
    fun updateDefaultBasicFilter() {
        filterNameScreenerList.value?.basicFilterGroups?.forEach {

            if (it.displayType == ScreenerDisplayType.SINGLE_TYPE.type && ((it.filterValueInfo[0] as FilterValueInfo).filterValueMobiles as? List<*>)?.size == 2) {
                addSelectFilter(it, isEditFilter = false)
            } else if (it.displayType == ScreenerDisplayType.RANGE_TYPE.type) {
                addRangeFilter(it, false)
            }
        }
    }

    /**
     * Posts every default short name as selected, chip 0 included, without changing the chips'
     * isSelected flags.
     */
    fun resetInstrument(defaultInstruments: ArrayList<FlowLayoutItemModel>) {
        val tempAllProduct = arrayListOf<String>()
        defaultInstruments.forEach {
            tempAllProduct.add(it.nameShort)
        }
        instrumentSelectedLiveData.postValue(tempAllProduct)
    }
}
