/*
 * Holds the state behind a market-stocks screen: the list of markets, the top counters of one
 * market or index, and how those counters are sorted. Retrofit calls and coroutine flows fill
 * LiveData that the screen observes, and live price updates are copied onto the counters already
 * held. handleSortType moves through descending, ascending and unsorted for a column, and
 * getSortedListMarketTop applies the result. The list and grid views each keep their own sort
 * column and column index, and the view flag decides which pair is read. A counter tracks
 * watch-list additions that are still running.
 */
package com.fenlaza.pmobile3.viewmodels.market

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.IndicesMarketMapWithPmp
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TopOneDefaultCounterMarket
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.MarketItemModel
import com.fenlaza.pmobile3.model.MarketModel
import com.fenlaza.pmobile3.model.MarketTopItemModel
import com.fenlaza.pmobile3.model.MarketTopModel
import com.fenlaza.pmobile3.model.MarketTopModelCustom
import com.fenlaza.pmobile3.model.responseapimodel.CounterItemModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsSquareModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class MarketStockViewModel : ViewModel() {
    // region Variables
    val mIsListViewTypeMarketTop: SingleLiveEvent<Boolean> by lazy {
        // Starts as true, so the screen opens in list mode and the sort-column getters read the
        // list-mode fields until switchViewTypeMarketTop flips it.
        SingleLiveEvent(true)
    }

    val topMarketModelLD: MutableLiveData<MarketTopModel> by lazy {
        MutableLiveData<MarketTopModel>()
    }

    val topVolumeMarketModelLD: MutableLiveData<MarketTopModel> by lazy {
        MutableLiveData<MarketTopModel>()
    }

    var mIsDoneApiAddMarketToWatchLists = MutableLiveData<Boolean>()

    /**
     * Int.MIN_VALUE marks that no sort type is being forced; isForcingSortType only treats the
     * field as set when it equals one of the SortType values.
     */
    private var forceSortType = Int.MIN_VALUE
    // hold current column name and column index when switch View list or grid
    private var sortColListViewMode = ""
    private var sortColGridMode = ""
    private var sortColIndexListMode: Int? = null
    private var sortColIndexGridMode: Int? = null
    // holds the sort type last used in the list view mode
    var sortTypeListMode = SortType.DES_SORT.value
        private set

    var mListMarketStockLiveData = MutableLiveData<ArrayList<MarketModel>>()
    var mListMarketStockLiveDataDuplicate = MutableLiveData<ArrayList<MarketModel>>()
    /**
     * Counts watch-list additions that have not yet come back. addCounterToWatchList adds one and
     * handleResponseWatchList takes one away.
     */
    private var mCountApi = 0
    var mCurrentSortTypePmpLiveData = MutableLiveData<Int>()

    val mIsLoadDataFailedLiveData =
        MutableLiveData(false)

    private val mUpdateGroupSuccessCodeLiveData = ResourceLiveData<WatchListDetail>()

    var mPoemsSquareLiveData = ResourceLiveData<PoemsSquareModel>()

    private val _percentStateChecked = MutableLiveData<Boolean>()
    // End Variables

    // region LiveData - Observe state
    val percentStateChecked: LiveData<Boolean> get() = _percentStateChecked
    // End LiveData - Observe state

    // region Force sort type
    fun forceSortType(sortType: Int) {
        this.forceSortType = sortType
    }

    fun forceSortType(sortType: SortType) {
        this.forceSortType = sortType.value
    }

    private fun clearForceSortType() {
        forceSortType = Int.MIN_VALUE
    }

    private fun isForcingSortType(): Boolean {
        // Any int that matches no SortType value counts as not forcing, so an out-of-range value
        // passed to forceSortType has no effect.
        return SortType.values().any { it.value == forceSortType }
    }
    // End region: Force sort type

    // region Current Sort type/name column pmp
    /**
     * [mCurrentSortNamePmPColumn] return list view or grid view column type
     * Example: Grid view type is Column PCT_CHANGE => return PCT_CHANGE column
     * */
    var mCurrentSortNamePmPColumn: String
        get() {
            // A null flag counts as grid mode, so the grid column is used until the flag is set to
            // true.
            val isListViewTypeMarketTop = mIsListViewTypeMarketTop.value == true
            return if(isListViewTypeMarketTop) sortColListViewMode else sortColGridMode
        }
        set(value) {
            // Writes go to the field for the view mode that is current now, so the other mode
            // keeps its own column and switching views does not lose it.
            if(mIsListViewTypeMarketTop.value == true) {
                sortColListViewMode = value
            } else {
                sortColGridMode = value
            }
        }

    var mCurrentSortIndexPmpColumn: Int?
        get() {
            val isListViewTypeMarketTop = mIsListViewTypeMarketTop.value == true
            return if(isListViewTypeMarketTop) sortColIndexListMode else sortColIndexGridMode
        }
        set(value) {
            // Same routing as the column name: the index is kept per view mode, and a null flag
            // selects grid mode.
            if(mIsListViewTypeMarketTop.value == true) {
                sortColIndexListMode = value
            } else {
                sortColIndexGridMode = value
            }
        }

    // End region: Current Sort type/name column pmp

    fun setSortType(sortType: SortType) {
        mCurrentSortTypePmpLiveData.value = sortType.value
    }

    fun getPoemsSquare(context: Context?) {
        viewModelScope.launch {
            val service = BuildClientPhase1.getMarketStockService()
            val request = BaseMapRequest().toMap()

            // The theme comes from the settings of the context passed in; when the context is null
            // or has no settings, the application instance's settings are used instead.
            val theme = context?.let { ctx ->
                getSettingGeneralApp(ctx)?.theme
            } ?: getSettingGeneralApp(AppApplication.getInstance()).theme

            val responseFlow = service.getPoemsSquare(theme.value, request)
            // On a recall request the whole method runs again with the same context, so the theme
            // is looked up again as well.
            responseFlow.collectToResource(
                liveData = mPoemsSquareLiveData,
                onRecallApi = { getPoemsSquare(context) }
            )
        }
    }

    fun getSortedIndicesList(market: String, originList: ArrayList<MarketTopItemModel>): List<MarketTopItemModel> {
        // Puts the market's default index counter first and sorts the others by upper-cased name.
        // The list passed in is sorted in place and returned.
        return try {
            val indicesName = TopOneDefaultCounterMarket.valueOf(market).nameCounter
            val indicesModel = originList.firstOrNull { it.counterName == indicesName }
            // When the index counter is absent, the list is only sorted by name; one or zero items
            // are left as they are.
            if (indicesModel == null) {
                if (originList.size > 1) {
                    originList.sortBy { it.counterName?.let { name -> upperCase(name) } }
                }
            } else {
                // The index counter is taken out before sorting so the sort cannot move it, then
                // put back at position 0. Example: [B, IDX, A] becomes [IDX, A, B].
                originList.remove(indicesModel)
                if (originList.size > 1) {
                    originList.sortBy { it.counterName?.let { name -> upperCase(name) } }
                }
                originList.add(0, indicesModel)
            }
            originList
        } catch (e: Exception) {
            // If the market lookup throws, a new list sorted by the raw counter name is returned,
            // and the list passed in is left unchanged.
            originList.sortedBy { it.counterName }
        }
    }

    fun switchViewTypeMarketTop() {

        // The sort type is saved only when leaving list mode; leaving grid mode does not save it.
        // A null sort type is saved as descending.
        if(mIsListViewTypeMarketTop.value == true) {
            sortTypeListMode= mCurrentSortTypePmpLiveData.value ?: SortType.DES_SORT.value
        }

        mIsListViewTypeMarketTop.value = !mIsListViewTypeMarketTop.value!!
    }

    // region API
    fun getListMarketStock(
        context: Context,
        isShowProgress: Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        val traceName = "[api_loading][market_stocks]/st/counter/exchange"
        FirebasePerformanceManager.createTracePerformance(traceName)
        // The full market list is stored twice: once filtered to one entry per ProductMarket for
        // display, and once as every non-HK_PRE_IPO entry in server order.
        val request = BuildClient.getMarketStockService(context)
            .getMarkets()
        request.enqueueWithLog(
            context,
            onSuccess = { response: Response<MarketItemModel> ->
                response.body()?.let { marketStockItemModel ->
                    marketStockItemModel.markets?.let { marketList ->
                        mListMarketStockLiveData.value = getListMarketForDisplay(marketList)
                        mListMarketStockLiveDataDuplicate.value = getMarketExchangeList(marketList)
                    }
                }
            },
            onNonSuccess = {
            },
            onLoading = onLoading,
            keyLogPerformance = traceName,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    fun getListTopMarketWithType(
        context: Context?,
        marketTop: MarketTopModelCustom,
        isShowProgress: Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        context ?: return
        val traceName = "[api_loading][market_stocks]/st/counter/top"
        FirebasePerformanceManager.createTracePerformance(traceName)
        // HK counts as SG here, and these two markets take the top-type value for SG/HK; all other
        // markets take the other value. When marketTopType is null, 0 is sent.
        val isSGMarket = marketTop.market.equals(ProductMarket.SG.value, true) ||
                marketTop.market.equals(ProductMarket.HK.value, true)
        val isUSMarket = marketTop.market.equals(ProductMarket.US.value, true)
        val request = BuildClient.getMarketStockService(context)
            .getMarketTop(marketTop.market,
                marketTop.exChange,
                if(isSGMarket) marketTop?.marketTopType?.valueSGHKMarket ?: 0
                else marketTop?.marketTopType?.valueOtherMarket ?: 0)

        request.enqueueWithLog(
            context,
            onSuccess = { response: Response<MarketTopModel> ->
                FirebasePerformanceManager.stopTracePerformance("[screen_loading]market_stocks_screen")
                mIsLoadDataFailedLiveData.value = false

                response.body()?.let {
                    // originIndex keeps the server order, which getSortedListMarketTop falls back
                    // to when no sort direction is active.
                    it.topCounters?.forEachIndexed { index, marketTopModel ->
                        marketTopModel.originIndex = index
                        // pmpTopic is a comma-separated string with one entry per counter, matched
                        // by position: counter i gets the i-th entry.
                        val indexMarketWithPmp = it.pmpTopic?.split(",")
                        marketTopModel.pmpTopic = indexMarketWithPmp?.get(index)
                    }
                    // isKeepCurrentSort is true, so the current column and direction are
                    // re-applied without moving the sort type to its next step.
                    it.topCounters =
                        getSortedListMarketTop(
                            mCurrentSortNamePmPColumn, true, it.topCounters
                        )

                    // Both LiveData receive the same model object, so a later in-place change to
                    // its counters is seen through both.
                    topVolumeMarketModelLD.value = it
                    topMarketModelLD.value = it
                }
            },
            onNonSuccess = { response: Response<MarketTopModel> ->
                mIsLoadDataFailedLiveData.value = true
            },
            onLoading = onLoading,
            keyLogPerformance = traceName,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    fun getListStockIndices(context: Context,
                            market: String,
                            exchange: String,
                            isShowProgress: Boolean? = true,
                            onLoading: ((Boolean) -> Unit)? = null) {
        val traceName = "[api_loading][market_stocks]/st/counter/indices"
        FirebasePerformanceManager.createTracePerformance(traceName)
        val request = BuildClient.getMarketStockService(context)
            .getListStock(market, exchange)
        request.enqueueWithLog(
            context,
            onSuccess = { response: Response<MarketTopModel> ->
                mIsLoadDataFailedLiveData.value = false
                response.body()?.let {
                    val gson = Gson()
                    // Each counter's PMP fields are turned into a String-to-String map with a Gson
                    // round trip. originIndex is set as in getListTopMarketWithType.
                    it.topCounters?.forEachIndexed { index, marketTopModel ->
                        marketTopModel.originIndex = index
                        val json = gson.toJson(marketTopModel.convertToPMPFieldsResponse())
                        marketTopModel.hashMapPmpPrices = gson.fromJson(json, HashMap<String, String>().javaClass)
                    }
                    it.topCounters =
                        getSortedListMarketTop(
                            mCurrentSortNamePmPColumn, true, it.topCounters
                        )

                    // Only topMarketModelLD is updated here; topVolumeMarketModelLD keeps whatever
                    // it held before.
                    topMarketModelLD.value = it
                }
            },
            onLoading = onLoading,
            onNonSuccess = { response: Response<MarketTopModel> ->
                mIsLoadDataFailedLiveData.value = true
            },
            keyLogPerformance = traceName,
            isShowDialogProgress = isShowProgress ?: true
        )
    }

    fun addCounterToWatchList(watchListID: Int, marketTopItemModel: MarketTopItemModel) {
        // Incremented before the coroutine starts, so several calls made one after another are all
        // counted before any of them returns.
        mCountApi++
        viewModelScope.launch {
            val service = BuildClientPhase1.getWatchListService()
            val request = BaseMapRequest().toMap()

            val responseFlow = service.addCounterToWatchList(watchListID = watchListID,
                counterID = marketTopItemModel.counterID ?: "", request = request)

            // Success and failure both call handleResponseWatchList, so each addition lowers the
            // pending count exactly once.
            responseFlow.collectToResource(
                liveData = mUpdateGroupSuccessCodeLiveData,
                doOnSuccess = { response ->
                    handleResponseWatchList()
                },
                doOnNonSuccess = { response ->
                    handleResponseWatchList()
                }
            )
        }
    }

    fun removeCounterFromWatchList(watchListId: Int, counterId: List<String>) {
        viewModelScope.launch {
            val service = BuildClientPhase1.getWatchListService()
            val request = BaseMapRequest().toMap()

            val responseFlow = service.removeCounterFromWatchList(
                watchListID = watchListId, counterIDs = counterId, request = request)
            // Removal does not change mCountApi, so it never triggers the done signal.
            responseFlow.collectToResource(
                liveData = mUpdateGroupSuccessCodeLiveData
            )
        }
    }

    fun handleResponseWatchList() {
        // The done flag is posted when the count reaches zero or lower; the count itself is not
        // reset, so it can go negative.
        mCountApi--
        if (mCountApi <= 0) {
            mIsDoneApiAddMarketToWatchLists.value = true
        }
    }

    fun getCounterIDByMarket(
        context: Context,
        exchange: String,
        pmpFeedCode: String,
        onFinish: ((String) -> Unit)?
    ) {
        val request = BuildClient.getWatchListService(context)
            .getCounterID(exchange, pmpFeedCode)
        // Only a body with a non-null counterID reaches onFinish. A failure lowers the watch-list
        // pending count instead of calling onFinish.
        request.enqueueWithLog(
            context,
            onSuccess = { response: Response<CounterItemModel> ->
                response.body()?.counterID?.run {
                    onFinish?.invoke(this)
                }
            },
            onNonSuccess = {
                handleResponseWatchList()
            }
        )
    }

    // endregion

    // region Supporting functions
    fun getListMarketForDisplay(list: List<MarketModel>): ArrayList<MarketModel> {
        val listMarketTmp = ArrayList<MarketModel>()
        // Goes through ProductMarket in enum order and keeps the first entry for each market, so
        // the result has at most one entry per market and follows enum order. Entries whose market
        // matches no ProductMarket are dropped.
        ProductMarket.values().forEach { market ->
            list.firstOrNull {
                it.market == market.value && it.market != ProductMarket.HK_PRE_IPO.value
            }?.let { listMarketTmp.add(it) }
        }
        return listMarketTmp
    }

    fun getMarketList(list: List<MarketModel>): ArrayList<MarketModel> {
        val listMarketTmp = ArrayList<MarketModel>()
        // Like getListMarketForDisplay but keeps every matching entry. Entries are grouped in
        // ProductMarket order, and within a group they keep their input order.
        ProductMarket.values().forEach { market ->
            list.forEach {
                if(it.market == market.value && it.market != ProductMarket.HK_PRE_IPO.value) {
                    listMarketTmp.add(it)
                }
            }
        }
        return listMarketTmp
    }

    private fun getMarketExchangeList(list: List<MarketModel>): ArrayList<MarketModel> {
        val listMarketTmp = ArrayList<MarketModel>()
        // Only HK_PRE_IPO is removed; input order is kept, and so are entries with markets outside
        // ProductMarket.
        for (i in list) {
            if(i.market != ProductMarket.HK_PRE_IPO.value) {
                listMarketTmp.add(i)
            }
        }
        return listMarketTmp
    }

    fun getMarketWithMarketCode(marketCode : String?) : String? {
        return if(marketCode != null) {
            try {
                // Maps an index market code to its market through IndicesMarketMapWithPmp. A code
                // the lookup rejects is returned unchanged.
                val value = IndicesMarketMapWithPmp.valueOf(marketCode).market
                value
            } catch (e: Exception) {
                marketCode
            }
        } else {
            null
        }
    }

    fun getSortedListMarketTop(
        pmpColumns: String = mCurrentSortNamePmPColumn,
        isKeepCurrentSort: Boolean = false,
        listMarketTop: ArrayList<MarketTopItemModel>? = null
    ): ArrayList<MarketTopItemModel>? {
        // Sorting on the company-name column compares lower-cased counter names rather than a
        // numeric value.
        val sortColumn = PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
        // Unless the current sort is kept, the sort type moves one step first, and that happens
        // even when the list turns out to be null.
        if (!isKeepCurrentSort) {
            handleSortType(pmpColumns)
        }
        val dataSet = listMarketTop ?: return null
        val isSortByName = pmpColumns == sortColumn
        val sortType = mCurrentSortTypePmpLiveData.value
        // A null name sorts before any string. Any sort type other than descending or ascending,
        // including NORMAL and null, gives back the server order through originIndex.
        val dataSorted = when(sortType) {
            SortType.DES_SORT.value -> if (isSortByName) {
                dataSet.sortedByDescending { it.counterName?.let { name -> lowerCase(name) } }
            } else {
                dataSet.sortedByDescending { pmpItem ->
                    sortWithNameColumns(pmpColumns, pmpItem)
                }
            }
            SortType.ASC_SORT.value -> if (isSortByName) {
                dataSet.sortedBy { it.counterName?.let { name -> lowerCase(name) } }
            } else {
                dataSet.sortedBy { pmpItem ->
                    sortWithNameColumns(pmpColumns, pmpItem)
                }
            }
            else -> dataSet.sortedBy { it.originIndex }
        }
        // Returns a new list; the list passed in is not reordered.
        return ArrayList(dataSorted)
    }

    fun sortListCounterByField(
        pmpColumns: String = mCurrentSortNamePmPColumn,
        isKeepCurrentSort: Boolean = false
    ) {
        val dataSorted = getSortedListMarketTop(
            pmpColumns, isKeepCurrentSort, topMarketModelLD.value?.topCounters
        )
        if (dataSorted != null) {
            // Writing to the held model does not notify observers, so each value is set to itself
            // afterwards to trigger them. The same sorted list is shared by both models.
            topMarketModelLD.value?.topCounters = dataSorted
            topMarketModelLD.value = topMarketModelLD.value
            topVolumeMarketModelLD.value?.topCounters = dataSorted
            topVolumeMarketModelLD.value = topVolumeMarketModelLD.value
        }
    }

    fun updateDataForTopMarket(
        pmpTopic: String,
        linkMapPMP: LinkedHashMap<String, String>,
        isAllDataReturned: Boolean?
    ) {
        // Runs on the main dispatcher because LiveData values are set later in this block.
        viewModelScope.launch(Dispatchers.Main) {
            topMarketModelLD.value?.topCounters?.forEach { model ->
                if (model.pmpTopic.equals(pmpTopic, true)) {
                    linkMapPMP[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]?.let { value ->
                        model.counterName = value
                    }
                    linkMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let { value ->
                        model.lastDone = value
                    }
                    linkMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let { value ->
                        model.change = value
                    }
                    linkMapPMP[PMPFields.FEED_CODE.columnsSettingModel.value]?.let { value ->
                        model.symbol = value
                    }
                    linkMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let { value ->
                        model.changePercent = value
                    }
                    linkMapPMP[PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.value]?.let { value ->
                        model.open = value
                    }
                    linkMapPMP[PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.value]?.let { value ->
                        model.high = value
                    }
                    linkMapPMP[PMPFieldsForSetting.DAY_LOW.columnsSettingModel.value]?.let { value ->
                        model.low = value
                    }
                    // The LAST_DONE key fills prevClose, not lastDone.
                    linkMapPMP[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let { value ->
                        model.prevClose = value
                    }
                }
            }
            // The list is re-sorted and observers are notified only after the whole batch has
            // arrived; the current sort is kept.
            if(isAllDataReturned == true){
                sortListCounterByField(mCurrentSortNamePmPColumn, true)
            }
        }
    }


    fun sortWithNameColumns(pmpColumns: String, itemModel: MarketTopItemModel): Float {
        // Turns a column name into the numeric value used for sorting. TRADE_PRICE and LAST_DONE
        // both read lastDone, and an unknown column falls back to net change.
        return when(pmpColumns) {
            PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.nameColumn -> itemModel.lastDone.convertStringToNumber()
            PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> itemModel.change.convertStringToNumber()
            PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn -> itemModel.changePercent.convertStringToNumber()
            PMPFieldsForSetting.BID_SIZE.columnsSettingModel.nameColumn -> itemModel.bVolK.convertStringToNumber()
            PMPFieldsForSetting.ASK_PRICE.columnsSettingModel.nameColumn -> itemModel.ask.convertStringToNumber()
            PMPFieldsForSetting.ASK_SIZE.columnsSettingModel.nameColumn -> itemModel.sVolK.convertStringToNumber()
            PMPFieldsForSetting.TRADE_VOL.columnsSettingModel.nameColumn -> itemModel.volK.convertStringToNumber()
            PMPFieldsForSetting.OPEN_PRICE.columnsSettingModel.nameColumn -> itemModel.open.convertStringToNumber()
            PMPFieldsForSetting.DAY_LOW.columnsSettingModel.nameColumn -> itemModel.low.convertStringToNumber()
            PMPFieldsForSetting.LAST_DONE.columnsSettingModel.nameColumn -> itemModel.lastDone.convertStringToNumber()
            PMPFieldsForSetting.DAY_HIGH.columnsSettingModel.nameColumn -> itemModel.high.convertStringToNumber()
            PMPFieldsForSetting.BID_PRICE.columnsSettingModel.nameColumn -> itemModel.bid.convertStringToNumber()
            else -> itemModel.change.convertStringToNumber()
        }
    }
    // endregion

    fun handleSortType(sortNamePmpColumn: String, isSelectTabChangeAndChangePer: Boolean? = false) {
        //next sort type
        var nextSortType = (mCurrentSortTypePmpLiveData.value ?: 0) + 1
        // Choosing the change or percent-change tab always starts at descending.
        if (isSelectTabChangeAndChangePer == true){
            nextSortType = SortType.DES_SORT.value
        }
        //if pmp column changed => set desc as first sort type
        if (mCurrentSortNamePmPColumn != sortNamePmpColumn) {
            nextSortType = SortType.DES_SORT.value
        }
        //if already sorted to ASC => next sort type will be NORMAL
        if (nextSortType > SortType.ASC_SORT.value) {
            nextSortType = SortType.NORMAL.value
        }

        // A forced type overrides every rule above but is used only once, because it is cleared
        // right away.
        if (isForcingSortType()) {
            nextSortType = forceSortType
            clearForceSortType()
        }

        // update pmp column and sort type
        mCurrentSortNamePmPColumn = sortNamePmpColumn
        mCurrentSortTypePmpLiveData.value = nextSortType
    }

    fun handleSortTypeLoser(sortNamePmpColumn: String) {
        // Always ascending: no cycling, and any forced sort type is left pending.
        val nextSortType = SortType.ASC_SORT.value
        mCurrentSortNamePmPColumn = sortNamePmpColumn
        mCurrentSortTypePmpLiveData.value = nextSortType
    }

    fun sortTopVolumeCounterPctChangeAndChange(isPctChange : Boolean = false) {
        // Sorts in place, highest first, by percent change or net change. The saved sort column
        // and type are not changed.
        val topVolumeModel = topVolumeMarketModelLD.value ?: return
        val listCounterSortedNetChange =
                topVolumeModel.topCounters
        listCounterSortedNetChange?.run {
            if (size > 1) {
                sortWith { item1, item2 ->
                    if (isPctChange) {
                        item2.changePercent.convertStringToNumber().compareTo(
                                item1.changePercent.convertStringToNumber()
                        )
                    } else {
                        item2.change.convertStringToNumber().compareTo(
                                item1.change.convertStringToNumber()
                        )
                    }
                }
            }
        }
        // Setting the same model again notifies observers of the new order. If topMarketModelLD
        // holds the same object, its list is reordered too, but its observers are not notified.
        topVolumeMarketModelLD.value =  topVolumeModel
    }

    fun getSortDrawableID(isCurrentPmpHeader: Boolean, isLightTheme: Boolean): Int{
        var drawableID = if(isLightTheme) R.drawable.ic_tab_control_light
        else R.drawable.ic_tab_control_dark

        // Headers other than the sorted one always show the neutral icon.
        if (!isCurrentPmpHeader) {
            return drawableID
        }

        // On the sorted header, any value other than NORMAL or ascending, including null, shows
        // the descending icon.
        drawableID = when(mCurrentSortTypePmpLiveData.value) {
            SortType.NORMAL.value -> if (isLightTheme) R.drawable.ic_tab_control_light else R.drawable.ic_tab_control_dark
            SortType.ASC_SORT.value -> if (isLightTheme) R.drawable.ic_ascending_light else R.drawable.ic_ascending_dark
            else -> if (isLightTheme) R.drawable.ic_descending_light else R.drawable.ic_descending_dark
        }

        return drawableID
    }

    fun sortTopCounterPctChangeAndChange(isPctChange : Boolean = false) {
        // The same in-place descending sort as the top-volume version, applied to topMarketModelLD
        // and announced to its observers only.
        val topMarketModel = topMarketModelLD.value ?: return
        val listCounterSortedNetChange =
            topMarketModel.topCounters
        listCounterSortedNetChange?.run {
            if (size > 1) {
                sortWith { item1, item2 ->
                    if (isPctChange) {
                        item2.changePercent.convertStringToNumber().compareTo(
                            item1.changePercent.convertStringToNumber()
                        )
                    } else {
                        item2.change.convertStringToNumber().compareTo(
                            item1.change.convertStringToNumber()
                        )
                    }
                }
            }
        }
        topMarketModelLD.value =  topMarketModel
    }

    fun setStatePercentChecked(isChecked: Boolean) {
        // Only stores the choice for observers; sorting does not read it.
        _percentStateChecked.value = isChecked
    }

}
