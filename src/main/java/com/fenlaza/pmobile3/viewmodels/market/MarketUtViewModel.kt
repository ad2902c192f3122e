/*
 * Loads market UT asset tabs and top counters over the network, publishes them through LiveData,
 * and sorts the counter list by a chosen column. The sort column name and column index are stored
 * separately for list and grid view, and mIsListViewTypeMarketUtTop picks which pair is read or
 * written. The sort type in mCurrentSortTypePmpLiveData is shared by both view modes. getCounter
 * feeds updateDataCounterSuccess, which tags each item with its arrival position so that NORMAL
 * sort can restore that order. Adding a counter to several watchlists sends one request per
 * watchlist and uses the shared mCountApi counter to flag when every response has returned.
 */
package com.fenlaza.pmobile3.viewmodels.market

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.SortType.ASC_SORT
import com.fenlaza.pmobile3.constant.SortType.DES_SORT
import com.fenlaza.pmobile3.constant.SortType.NORMAL
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MarketUtItemModel
import com.fenlaza.pmobile3.model.MarketUtTopModel
import com.fenlaza.pmobile3.model.apirequestmodel.UtMarketCounterRequest
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.parseDate

class MarketUtViewModel : ViewModel() {
    val utTabModel by lazy { MutableLiveData<List<String>>() }

    val topMarketUTModel by lazy { MutableLiveData<MarketUtTopModel>() }
    /**
     * Starts as true, so list mode is the default; switchViewTypeMarketTop relies on this non-null
     * start because it applies !! to the value.
     */
    val mIsListViewTypeMarketUtTop by lazy { MutableLiveData(true) }
    /**
     * Holds a SortType value; handleSortType treats null as 0 when it steps to the next type.
     */
    var mCurrentSortTypePmpLiveData = MutableLiveData<Int>()
    val mTopListMarketTopModel = MutableLiveData<ArrayList<MarketUtItemModel>>()
    var mOriginalListMarketTopModel: List<MarketUtItemModel> = listOf()
    /**
     * Number of watchlist-add requests still waiting for a response: addCounterToWatchLists raises
     * it and handleResponseWatchList lowers it.
     */
    private var mCountApi = 0
    var mCurrentUtTabSelected = MutableLiveData<String>()
    var mIsDoneApiAddMarketToWatchLists = MutableLiveData<Boolean>()

    private var sortColIndexListMode: Int? = null
    private var sortColIndexGridMode: Int? = null

    private var sortColListViewMode: String = ""
    private var sortColGridMode: String = ""

    /**
     * Reads and writes the column for whichever view mode is active at the moment of the call, so
     * switching the view mode changes which stored column is seen without altering the other one.
     */
    var mCurrentSortNamePmPColumn: String
        get() = if (mIsListViewTypeMarketUtTop.value == true) {
            sortColListViewMode
        } else {
            sortColGridMode
        }
        set(value) {
            if (mIsListViewTypeMarketUtTop.value == true) {
                sortColListViewMode = value
            } else {
                sortColGridMode = value
            }
        }

    /**
     * Follows the same list/grid split as mCurrentSortNamePmPColumn.
     */
    var mCurrentSortIndexPmpColumn: Int?
        get() = if (mIsListViewTypeMarketUtTop.value == true) {
            sortColIndexListMode
        } else {
            sortColIndexGridMode
        }
        set(value) {
            if (mIsListViewTypeMarketUtTop.value == true) {
                sortColIndexListMode = value
            } else {
                sortColIndexGridMode = value
            }
        }

    /**
     * Int.MIN_VALUE marks "no forced type"; isForcingSortType only counts a value that equals some
     * SortType value.
     */
    private var forceSortType = Int.MIN_VALUE

    val sortTypeListMode = DES_SORT.value

    private var initialSortType = SortType.NORMAL

    fun toInitialSortType() {
        mCurrentSortTypePmpLiveData.value = initialSortType.value
    }

    /**
     * The forced type replaces the result of the next handleSortType call once and is then
     * cleared; an Int that matches no SortType value is ignored.
     */
    fun forceSortType(sortType: Int) {
        forceSortType = sortType
    }

    fun forceSortType(sortType: SortType) {
        forceSortType = sortType.value
    }

    private fun clearForceSortType() {
        forceSortType = Int.MIN_VALUE
    }

    private fun isForcingSortType(): Boolean {
        return SortType.values().any { it.value == forceSortType }
    }

    /**
     * A failed call is ignored. With an empty asset list the selected tab becomes null.
     */
    fun getUtTab(context: Context, accountType: String, isShowProgress: Boolean? = true, onLoading: ((Boolean) -> Unit)? = null) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][market_ut]/ut/counter/assets")
        BuildClient.getMarketUTService(
            context
        ).getUtTab(accountType = accountType)
            .enqueueWithLog(
                context,
                onSuccess = { response ->
                    response.body()?.utAssetlist?.let {
                        // The selected tab is set before the tab list is published, so observers
                        // of utTabModel already find a selection.
                        mCurrentUtTabSelected.value = it.firstOrNull()
                        utTabModel.value = it
                    }
                },
                onLoading = onLoading,
                onFailure = {},
                isShowDialogProgress = isShowProgress ?: true,
                keyLogPerformance = "[api_loading][market_ut]/ut/counter/assets"
            )
    }

    /**
     * The request fields are read through the run receiver. On success, the screen-loading trace
     * is stopped and the body is applied while keeping the current sort.
     */
    fun getCounter(context: Context, request: UtMarketCounterRequest, isShowProgress: Boolean? = true, onLoading: ((Boolean) -> Unit)? = null) {
        request.run {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][market_ut]/ut/counter/top")
            BuildClient.getMarketUTService(
                context
            ).getUtMarketCounter(
                accountType = accountType,
                rankOption = rankOption,
                rankType = rankType,
                top = top,
                assets = assets
            ).enqueueWithLog(
                context,
                onSuccess = { response ->
                    FirebasePerformanceManager.stopTracePerformance("[screen_loading]market_UT_screen")
                    response.body()?.let {
                        updateDataCounterSuccess(it, rankType)
                    }
                },
                onLoading = onLoading,
                onFailure = {},
                isShowDialogProgress = isShowProgress ?: true,
                keyLogPerformance = "[api_loading][market_ut]/ut/counter/top"
            )
        }
    }

    fun updateDataCounterSuccess(marketTop: MarketUtTopModel, rankType: String) {
        // originIndex records the server order so that the NORMAL branch of getSortedListMarketTop
        // can restore it.
        marketTop.utTopCounters?.forEachIndexed {
            index, item ->
            item.originIndex = index
        }

        // isKeepCurrentSort = true skips handleSortType, so fresh data is sorted with the current
        // type without advancing it. Null counters give an empty list.
        val list: List<MarketUtItemModel> = getSortedListMarketTop(isKeepCurrentSort = true, listMarketTop = marketTop.utTopCounters) ?: listOf()
        topMarketUTModel.value = marketTop
        mTopListMarketTopModel.value = ArrayList(list)
    }

    fun switchViewTypeMarketTop() {
        mIsListViewTypeMarketUtTop.value = !mIsListViewTypeMarketUtTop.value!!
    }

    private fun handleSortType(sortNamePmpColumn: String) {
        // Each tap on the same column steps the type up by one and wraps to NORMAL once it passes
        // ASC_SORT's value. A different column always starts at DES_SORT, and a forced type
        // overrides both rules.
        var newSortType = (mCurrentSortTypePmpLiveData.value ?: 0) + 1

        if (mCurrentSortNamePmPColumn != sortNamePmpColumn) {
            newSortType = DES_SORT.value
        }

        if (newSortType > ASC_SORT.value) {
            newSortType = NORMAL.value
        }

        if (isForcingSortType()) {
            newSortType = forceSortType

            //Auto clear for next sort
            clearForceSortType()
        }

        // The column is written only after the comparison above, through the active view mode's
        // property.
        mCurrentSortNamePmPColumn = sortNamePmpColumn
        mCurrentSortTypePmpLiveData.value = newSortType
    }

    /**
     * A header that is not the sorted column always shows the neutral icon. For the sorted column,
     * a null sort type falls to the else branch and shows the descending icon.
     */
    fun getSortDrawableID(isCurrentPmpHeader: Boolean, isLightTheme: Boolean): Int {
        if (!isCurrentPmpHeader) {
            return if (isLightTheme) R.drawable.ic_tab_control_light else R.drawable.ic_tab_control_dark
        }
        val normalSortValue = NORMAL.value
        val ascSortValue = ASC_SORT.value

        return when (mCurrentSortTypePmpLiveData.value) {
            normalSortValue -> {
                if (isLightTheme) R.drawable.ic_tab_control_light else R.drawable.ic_tab_control_dark
            }
            ascSortValue -> if (isLightTheme) R.drawable.ic_ascending_light else R.drawable.ic_ascending_dark
            else -> {
                if (isLightTheme) R.drawable.ic_descending_light else R.drawable.ic_descending_dark
            }
        }
    }

    /**
     * Advances the sort type unless isKeepCurrentSort is set. sortTypeTopBox overrides the stored
     * type for this call only. The method returns null when the list is null, but in that case
     * handleSortType has still run.
     */
    fun getSortedListMarketTop(pmpColumns: String = mCurrentSortNamePmPColumn,
                               sortTypeTopBox: SortType? = null,
                               isKeepCurrentSort: Boolean = false,
                               listMarketTop: ArrayList<MarketUtItemModel>? = null):
            List<MarketUtItemModel>? {
        if (!isKeepCurrentSort) {
            handleSortType(pmpColumns)
        }

        // The company-name column is compared on counterName strings, while every other column is
        // compared on the number from sortWithNameColumns.
        val isSortByStringDes = pmpColumns == PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn

        return listMarketTop?.let { listMarketTopModel ->
            mCurrentSortNamePmPColumn = pmpColumns

            val desSortValue = SortType.DES_SORT.value
            val ascSortValue = SortType.ASC_SORT.value

            when (sortTypeTopBox?.value ?: mCurrentSortTypePmpLiveData.value) {
                desSortValue -> {
                    if (isSortByStringDes) {
                        listMarketTopModel.sortedByDescending { it.counterName }
                    } else {
                        // Passing item2 first to compareValues reverses the order, which gives
                        // descending numbers.
                        listMarketTopModel.sortedWith(Comparator { item1, item2 ->
                            compareValues(sortWithNameColumns(pmpColumns, item2), sortWithNameColumns(pmpColumns, item1))
                        })
                    }
                }
                ascSortValue -> {
                    if (isSortByStringDes) {
                        listMarketTopModel.sortedBy { it.counterName }
                    } else {
                        listMarketTopModel.sortedWith(Comparator { item1, item2 ->
                            compareValues(sortWithNameColumns(pmpColumns, item1), sortWithNameColumns(pmpColumns, item2))
                        })
                    }
                }
                else -> {
                    // NORMAL, null or any other type returns the list to the order it arrived in.
                    listMarketTopModel.sortedBy { it.originIndex }
                }
            }
        }
    }

    /**
     * Re-sorts the list currently held in mTopListMarketTopModel and publishes a new ArrayList;
     * nothing is published when that value is null.
     */
    fun sortListCounterByField(
        pmpColumns: String = mCurrentSortNamePmPColumn,
        sortTypeTopBox: SortType? = null,
        isKeepCurrentSort: Boolean = false
    ) {
        val sortedListItem = getSortedListMarketTop(
            pmpColumns,
            sortTypeTopBox,
            isKeepCurrentSort,
            mTopListMarketTopModel.value
        )
        sortedListItem?.run {
            mTopListMarketTopModel.value = ArrayList(this)
        }
    }

    /**
     * IND_NAV_AND_DATE and IND_NAV both sort on bid, and the three return columns share
     * returnPrice. Any column not listed, including an empty name, sorts on changePercent.
     */
    fun sortWithNameColumns(pmpColumns: String, itemModel: MarketUtItemModel): Float {
        return when {
            pmpColumns == PMPFields.IND_NAV_AND_DATE.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.bid)
            }
            pmpColumns == PMPFields.PCT_ONE_DAY_ANN_RETURN.columnsSettingModel.nameColumn
                    || pmpColumns == PMPFields.PCT_ONE_WEEK_ANN_RETURN.columnsSettingModel.nameColumn
                    || pmpColumns == PMPFields.PCT_ONE_MONTH_ANN_RETURN.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.returnPrice)
            }
            pmpColumns == PMPFields.DATE.columnsSettingModel.nameColumn -> {
                // The date is parsed as "dd MMM yyyy" into epoch milliseconds. A null date or a
                // failed parse yields the string "null", which is what convertStringToNumber then
                // receives.
                convertStringToNumber(itemModel.date?.let {
                    it.parseDate("dd MMM yyyy")?.time
                }.toString())
            }
            pmpColumns == PMPFields.IND_NAV.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.bid)
            }
            pmpColumns == PMPFields.PCT_ONE_YEAR_ANN_RETURN.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.oneYearReturn)
            }
            pmpColumns == PMPFields.PCT_THREE_YEAR_ANN_RETURN.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.threeYearRetrun)
            }
            pmpColumns == PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn -> {
                convertStringToNumber(itemModel.change)
            }
            else -> {
                convertStringToNumber(itemModel.changePercent)
            }
        }
    }


    /**
     * mCountApi is reset and then raised once for each request sent. If no watchlist has an ID, it
     * stays 0 and mIsDoneApiAddMarketToWatchLists is not set.
     */
    fun addCounterToWatchLists(context: Context, watchListsList: List<WatchlistData>, marketItemModel: MarketUtItemModel, onFinish: ((String) -> Unit)? = null) {
        mCountApi = 0
        // A watchlist with a null ID sends no request, so it is not counted.
        for (watchlist in watchListsList) {
            watchlist.watchlistID?.let {
                mCountApi++
                addCounterToWatchList(context, it, marketItemModel, onFinish)
            }
        }
    }

    /**
     * Every outcome lowers mCountApi. onFinish receives the response message only when the last
     * response to arrive is a success. A null counterID or symbol is sent as an empty string.
     */
    fun addCounterToWatchList(context: Context, watchListID: Int, marketTopItemModel: MarketUtItemModel, onFinish: ((String) -> Unit)? = null) {
        BuildClient.getWatchListService(context).addCounterToWatchList(watchListID, marketTopItemModel.counterID
                ?: "", marketTopItemModel.symbol
                ?: "").enqueueWithLog(context, onSuccess = {
            handleResponseWatchList()

            if (mCountApi == 0) {
                onFinish?.invoke(it.body()?.msg ?: "")
            }
        }, onNonSuccess = {
            handleResponseWatchList()
        }, onFailure = {
            handleResponseWatchList()
        })
    }

    /**
     * The check uses <= 0 rather than == 0, so a count pushed below zero, for example by a failure
     * in getCounterIDByMarket, still marks the work as done.
     */
    private fun handleResponseWatchList() {
        mCountApi--
        if (mCountApi <= 0) {
            mIsDoneApiAddMarketToWatchLists.value = true
        }
    }

    /**
     * On success with a counterID, the ID is passed to onFinish. A failure lowers the watchlist
     * counter, so it can also set mIsDoneApiAddMarketToWatchLists. No onNonSuccess handler is
     * passed here.
     */
    fun getCounterIDByMarket(context: Context, exchange: String, pmpFeedCode: String, onFinish: ((String) -> Unit)?) {
        BuildClient.getWatchListService(context)
                .getCounterID(exchange = exchange, pmpFeedCode = pmpFeedCode).enqueueWithLog(context, onSuccess = { response ->
                    response.body()?.counterID?.run {
                        onFinish?.invoke(this)
                    }
                }, onFailure = {
                    handleResponseWatchList()
                })
    }

    /**
     * rankType "1" gives ascending order and anything else gives descending. rankOption "10" maps
     * to the one-day column, "1" to the one-week column, and any other value, including null, to
     * the one-month column. The column is stored for the active view mode only.
     */
    fun setupSortWithMarketTop(rankOption: String?, rankType: String?, isKeepCurrentSort: Boolean = false) {
        val currentSortTypeValue = if (rankType == "1") SortType.ASC_SORT else DES_SORT
        mCurrentSortNamePmPColumn = when (rankOption) {
            "10" -> {
                PMPFields.PCT_ONE_DAY_ANN_RETURN.columnsSettingModel.nameColumn
            }
            "1" -> {
                PMPFields.PCT_ONE_WEEK_ANN_RETURN.columnsSettingModel.nameColumn
            }
            else -> {
                PMPFields.PCT_ONE_MONTH_ANN_RETURN.columnsSettingModel.nameColumn
            }
        }
        // With isKeepCurrentSort, the column is still replaced, but the sort type is left as it
        // was.
        mCurrentSortTypePmpLiveData.value = if (isKeepCurrentSort) mCurrentSortTypePmpLiveData.value else currentSortTypeValue.value
    }
}
