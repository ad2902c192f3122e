/*
 * Holds the state of a watchlist tab screen: counters of the open group, the column sort state,
 * the price columns from the local settings table, and the combined data the home screen shows.
 * Counter lists arrive through the watchlist service, and price rows are mapped into each
 * counter's column map under column keys. Sorting reads that map, runs off the main thread and
 * posts a new list. On the home screen, updateWatchListTab fills the tab list, each
 * updateWatchListCounter call fills one slot, and WatchListTabHome is posted once every tab has
 * reported and isCallSettingDone has run.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.WatchListSettingsDao
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.PricesOfCountersModel
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchListTabHome
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.postValueReSource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.parseDate
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class WatchListTabViewModel(application: AppApplication) :
    AndroidViewModel(application) {

    /**
     * Counts updateWatchListCounter calls since the last WatchListTabHome post, and is reset to 0
     * when that post happens.
     */
    internal var numberCall = 0
    val mListCounterDetailLiveData = ResourceLiveData<ArrayList<CounterDetail>>()
    val mListGroupDetailLiveData = ResourceLiveData<ArrayList<WatchlistData>>()
    var mCurrentSortTypePmpLiveData = MutableLiveData<Int>()
    /**
     * This first MutableLiveData is replaced in init by the DAO's LiveData, so observers should
     * only attach after construction.
     */
    var mListPriceColumnsLiveData: LiveData<List<WatchListColumnsSettingModel>> =
        MutableLiveData()
    val mIsRemoveSuccessCountersLiveData = ResourceLiveData<Boolean>()
    val mIsRemoveSuccessGroupLiveData = ResourceLiveData<Boolean>()
    val mMoveCountersMessageLiveData = ResourceLiveData<String>()
    val mMessageUpdateGroupWLLiveData = ResourceLiveData<ResponseModel>()
    val mIsLoadPriceListAllDone = ResourceLiveData<Boolean>()
    val mIsPreFromAPILiveData = ResourceLiveData<Boolean>()
    val mApplication = application
    var mCurrentSortNamePmPColumn = ""
    /**
     * Declared above init because init reads it, and property initialisers and init blocks run in
     * file order.
     */
    private var watchListSettingsDao: WatchListSettingsDao =
        BuildDaoDatabase.getWatchListSettingsDao(mApplication)
    var mIsShowSwitchMode: Boolean? = false

    companion object {
        /**
         * The factory ignores modelClass and always builds this view model.
         */
        fun viewModelFactory(application: AppApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    WatchListTabViewModel(application) as T
            }
    }

    /**
     * Column keys of both enums, settings columns first, so a response key listed under both
     * resolves to the settings column in mapPricesToListCounter.
     */
    private var mListColumnPmpEnum =
        PMPFieldsForSetting.values().map { it.columnsSettingModel.value } + PMPFields.values()
            .map { it.columnsSettingModel.value }

    /**
     * The column last picked for sorting; resortList returns lists unchanged while it is null.
     */
    private var mPmpColumns: WatchListColumnsSettingModel? = null
    /**
     * mMessageApi and mApiCount together collect the messages of a batch of add calls for
     * handleMessageApi.
     */
    internal var mMessageApi = ""
    private var mApiCount = 0
    var mIsRefreshData = false
    private var isCallSettingDone = false

    internal var _watchListTabHome = MutableLiveData<WatchListTabHome>()
    val watchListTabHome: LiveData<WatchListTabHome> get() = _watchListTabHome
    /**
     * watchListTabs and watchListCounters are parallel lists: the counters of tab i are stored at
     * index i.
     */
    internal val watchListTabs: MutableList<WatchlistData> = mutableListOf()
    internal val watchListCounters: MutableList<List<CounterDetail>> = mutableListOf()

    private var _preMarketSetting = MutableLiveData<Boolean>(false)

    init {
        mListPriceColumnsLiveData = watchListSettingsDao.getPriceColumnsWatchList()
    }

    /**
     * Starts the detail fetch in viewModelScope and returns its Job, so the caller can cancel a
     * load that is no longer wanted.
     */
    fun getWatchlistDetailByID(
        context: Context,
        watchlistID: Int,
        count: Int,
        isUsePriceData: Boolean = true,
        isHomeScreen: Boolean = false,
        onLoading: ((isLoadingWL: Boolean) -> Unit) = { _ -> run {} },
        onSuccess: ((ArrayList<CounterDetail>) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            fetchWatchlistDetail(
                isHomeScreen = isHomeScreen,
                context = context,
                watchlistID = watchlistID,
                count = count,
                viewModel = this@WatchListTabViewModel,
                onLoading = onLoading,
                isUsePriceData = isUsePriceData,
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Returns the given list (or an empty list) at once, without waiting for the launched work.
     * That work runs the price action on Default and then queues the done action on Main.
     */
    internal suspend fun getPriceAllByProduct(
        listCounterDetail: ArrayList<CounterDetail>? =
            mListCounterDetailLiveData.value?.data()
    ): ArrayList<CounterDetail> {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Default) {
                PriceAllByProductAction(listCounterDetail, this@WatchListTabViewModel).run()
            }

            viewModelScope.launch(Dispatchers.Main) {
                PriceAllByProductDoneAction(this@WatchListTabViewModel).run()
            }
        }
        return listCounterDetail ?: arrayListOf()
    }

    /**
     * Company name sorts by display name; any other column sorts by the string stored in the
     * counter's price map under that column's key, which may be null.
     */
    internal fun getSortAlphaField(pmpColumns: WatchListColumnsSettingModel, item: CounterDetail) =
        if (pmpColumns.value == PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value)
            item.getDisplayNameInWL() else item.hashMapPmpPricesDataBindDing.get()?.get(pmpColumns.value)

    /**
     * Missing, empty and "-" cells give null, so for example a cell of "-" gives null rather than
     * a parse attempt.
     */
    internal fun getPriceValueToSort(pmpColumnsValue: String, item: CounterDetail): Float? {
        val fieldToCompare = item.hashMapPmpPricesDataBindDing.get()?.get(pmpColumnsValue)
        return if (fieldToCompare.isNullOrEmpty() || fieldToCompare == "-") null else
            convertStringToNumber(fieldToCompare)
    }

    /**
     * Gives epoch milliseconds for cells in the pattern below, and null for missing or "-" cells
     * or when parseDate returns null.
     */
    internal fun getTimestampToSort(pmpColumnsValue: String, item: CounterDetail): Long? {
        val fieldToCompare = item.hashMapPmpPricesDataBindDing.get()?.get(pmpColumnsValue)
        return if (fieldToCompare.isNullOrEmpty() || fieldToCompare == "-") null else
            fieldToCompare.parseDate("yyyy-MM-dd'T'HH:mm:ss")?.time
    }

    /**
     * The column is kept in mPmpColumns first so resortList can later use it again. The sort type
     * is advanced even when there is no list to sort.
     */
    fun sortListCounterByField(context: Context, pmpColumns: WatchListColumnsSettingModel) {
        mPmpColumns = pmpColumns
        viewModelScope.launch(Dispatchers.Default) {
            handleSortType(pmpColumns.nameColumn)
            mListCounterDetailLiveData.value?.data()?.let { counterDetails ->
                val resultList = when (mCurrentSortTypePmpLiveData.value) {
                    SortType.DES_SORT.value -> handleDesSort(
                        pmpColumns,
                        counterDetails,
                        context
                    )
                    SortType.ASC_SORT.value -> handleAscSort(
                        pmpColumns,
                        counterDetails,
                        context
                    )
                    else -> counterDetails.sortedWith(SortByFieldOriginIndexComparator<CounterDetail>())
                }
                // Wraps the sorted result in an ArrayList, the type the live data holds.
                val cloneList = ArrayList<CounterDetail>(resultList)
                mListCounterDetailLiveData.postValueReSource(cloneList)
            }
        }
    }

    @Suppress("RemoveExplicitTypeArguments")
    private suspend fun handleAscSort(
        pmpColumns: WatchListColumnsSettingModel,
        cloneList: ArrayList<CounterDetail>,
        context: Context
    ): List<CounterDetail> {
        // Text columns are compared with compareValues, which puts null before any value, so in
        // ascending order counters with no cell come first.
        when (pmpColumns.value) {
            PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value -> return cloneList.sortedWith(
                HandleAscSortComparator()
            )
            PMPFieldsForSetting.CURRENCY.columnsSettingModel.value,
            PMPFieldsForSetting.ASSET.columnsSettingModel.value -> {
                return cloneList.sortedWith(Comparator<CounterDetail> { o1, o2 ->
                    val d1 = getSortAlphaField(pmpColumns, o1)
                    val d2 = getSortAlphaField(pmpColumns, o2)
                    compareValues(d1, d2)
                })
            }
            PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value,
            PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value -> {
                // Date columns parse their cells as timestamps instead of comparing the text.
                return sortDateList(pmpColumns, cloneList, false)
            }
            else -> return sortList(context, pmpColumns, cloneList, false)
        }
    }

    @Suppress("RemoveExplicitTypeArguments")
    private suspend fun handleDesSort(
        pmpColumns: WatchListColumnsSettingModel,
        cloneList: ArrayList<CounterDetail>,
        context: Context
    ): List<CounterDetail> {
        val sortedList: List<CounterDetail>
        when (pmpColumns.value) {
            PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value -> return cloneList.sortedWith(
                HandleDesSortComparator()
            )
            PMPFieldsForSetting.CURRENCY.columnsSettingModel.value,
            PMPFieldsForSetting.ASSET.columnsSettingModel.value -> {
                // The arguments are swapped (second before first) to reverse the order, which also
                // moves counters with a null cell to the end.
                sortedList = cloneList.sortedWith(Comparator<CounterDetail> { priceDetail1, priceDetail2 ->
                    val d1 = getSortAlphaField(pmpColumns, priceDetail2)
                    val d2 = getSortAlphaField(pmpColumns, priceDetail1)
                    compareValues(d1, d2)
                })
            }
            PMPFieldsForSetting.MATURITY_DATE.columnsSettingModel.value,
            PMPFieldsForSetting.CALL_DATE.columnsSettingModel.value -> {
                sortedList = sortDateList(pmpColumns, cloneList, true)
            }
            else -> {
                sortedList = sortList(context, pmpColumns, cloneList, true)
            }
        }
        return sortedList
    }

    /**
     * This function will re-sort the list, if there is any update, the current sort type won't
     * changed
     */
    suspend fun resortList(
        context: Context,
        cloneList: ArrayList<CounterDetail>
    ): ArrayList<CounterDetail> {
        // Runs in viewModelScope and awaits the result, so a cleared view model cancels the
        // resort.
        return viewModelScope.async {
            val pmpColumns =
                mPmpColumns ?: return@async cloneList// Return original list if not set yet
            // Only company name, currency and asset use the alpha comparators here. Date columns
            // fall through to sortList, unlike in sortListCounterByField.
            val isTheSameField = when (pmpColumns.value) {
                PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value,
                PMPFieldsForSetting.CURRENCY.columnsSettingModel.value,
                PMPFieldsForSetting.ASSET.columnsSettingModel.value -> true
                else -> false
            }
            // Reads the sort type without advancing it, unlike handleSortType, so a refresh keeps
            // the current direction.
            val resultList = when (mCurrentSortTypePmpLiveData.value) {
                SortType.DES_SORT.value -> if (isTheSameField) {
                    cloneList.sortedWith(
                        ResortAlphaReversedComparator<CounterDetail>(
                            this@WatchListTabViewModel,
                            pmpColumns
                        )
                    )
                } else {
                    sortList(context, pmpColumns, cloneList, true)
                }
                SortType.ASC_SORT.value -> if (isTheSameField) {
                    cloneList.sortedWith(
                        ResortAlphaComparator<CounterDetail>(
                            this@WatchListTabViewModel,
                            pmpColumns
                        )
                    )
                } else {
                    sortList(context, pmpColumns, cloneList, false)
                }
                else -> cloneList.sortedWith(ResortOriginIndexComparator<CounterDetail>())
            }
            return@async ArrayList(resultList)
        }.await()
    }

    @Suppress("RemoveExplicitTypeArguments")
    suspend fun sortList(
        context: Context,
        pmpColumns: WatchListColumnsSettingModel,
        cloneList: ArrayList<CounterDetail>,
        isSortDes: Boolean
    ): List<CounterDetail> {
        // Moves the work to Dispatchers.Default and calls the sortList overload that takes the
        // columns first, so this is not a recursive call.
        return withContext(Dispatchers.Default) {
            this@WatchListTabViewModel.sortList(pmpColumns, context, cloneList, isSortDes)
        }
    }

    @Suppress("RemoveExplicitTypeArguments")
    suspend fun sortDateList(
        pmpColumns: WatchListColumnsSettingModel,
        cloneList: ArrayList<CounterDetail>,
        isSortDes: Boolean
    ): List<CounterDetail> {
        return withContext(Dispatchers.Default) {
            this@WatchListTabViewModel.sortDateList(cloneList, isSortDes, pmpColumns)
        }
    }

    /**
     * Groups by market while keeping the order markets first appear, since mutableMapOf is
     * insertion-ordered. Groups other than SG and FX go first, then SG and FX. Counters with no
     * market share the "" group. For example, markets [SG, US, FX, US] give US, US, SG, FX.
     */
    fun getListCounterSortIntelligent(listCounterDetail: List<CounterDetail>): ArrayList<CounterDetail> {
        val listMarketSort = arrayListOf("SG", "FX")
        val listSortTemp = arrayListOf<CounterDetail>()

        //Sort list counter by market, SG and FX last
        val listSortMarket = arrayListOf<CounterDetail>()
        val countersByMarket: MutableMap<String, ArrayList<CounterDetail>> = mutableMapOf()

        listCounterDetail.forEach { counterDetail ->
            val market = counterDetail.market ?: ""
            val listMarketTemp = countersByMarket[market] ?: arrayListOf()
            listMarketTemp.add(counterDetail)
            countersByMarket[market] = listMarketTemp
        }
        countersByMarket.forEach { (key, value) ->
            if (!listMarketSort.contains(key)) {
                listSortMarket.addAll(value)
            } else {
                listSortTemp.addAll(value)
            }
        }
        listSortMarket.addAll(listSortTemp)
        return listSortMarket
    }

    suspend fun handleSortType(sortNamePmpColumn: String) {
        withContext(Dispatchers.Main) {
            // Clicking the same column continues from its current type. A new column is recorded
            // and starts from NORMAL, so its first click moves to the type after NORMAL.
            val currentSortType = if (mCurrentSortNamePmPColumn == sortNamePmpColumn) {
                mCurrentSortTypePmpLiveData.value ?: SortType.NORMAL.value
            } else {
                mCurrentSortNamePmPColumn = sortNamePmpColumn
                SortType.NORMAL.value
            }
            // The next type wraps around using modulo the sum of all SortType values, so repeated
            // clicks cycle through the types.
            mCurrentSortTypePmpLiveData.value =
                (currentSortType + 1) % SortType.values().map { it.value }.sum()
        }
    }

    fun getSortDrawableID(isCurrentPmpHeader: Boolean): Int {
        return if (isCurrentPmpHeader) {
            // A null sort type falls to the else branch and shows the descending icon.
            when (mCurrentSortTypePmpLiveData.value) {
                SortType.NORMAL.value -> R.drawable.ic_tab_control
                SortType.ASC_SORT.value -> R.drawable.ic_ascending
                else -> R.drawable.ic_descending
            }
        } else {
            R.drawable.ic_tab_control
        }
    }

    fun getPmpColumnsWatchList(
        context: Context?,
        isShowSwitchMode: Boolean = false
    ): List<WatchListColumnsSettingModel> {
        // Portrait without switch mode always shows the same five price columns. Otherwise the
        // editable columns from the settings table are used, or an empty list while that LiveData
        // has no value.
        return if (context != null && context.isPortTraitScreen() && !isShowSwitchMode) {
            listOf(
                PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.NET_CHANGE.columnsSettingModel,
                PMPFieldsForSetting.BID_PRICE.columnsSettingModel,
                PMPFieldsForSetting.ASK_PRICE.columnsSettingModel
            )
        } else {
            (mListPriceColumnsLiveData.value?.filter { it.isCanEdit })?.toMutableList()
                ?: mutableListOf()
        }
    }

    /**
     * Reads the whole asset in a single read of available() bytes and decodes it as UTF-8. Gives
     * null when opening or reading throws IOException.
     */
    private fun loadJSONHashMapFromAsset(context: Context): String? {
        val json: String?
        try {
            val inputStream: InputStream = context.assets.open("hashmap.json")
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun getHashMap(context: Context): ArrayList<HashMap<String, String>> {
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds a list of string-to-string
        // maps.
        val json = gson.fromJson<ArrayList<HashMap<String, String>>>(
            loadJSONHashMapFromAsset(context),
            object : TypeToken<ArrayList<HashMap<String, String>>>() {}.type
        )
        return json
    }

    fun moveCountersToWatchList(from: Int, to: Int, counterIds: List<String>) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            moveCountersToWatchListInBackground(from, to, counterIds)
        }
    }

    /**
     * Each selected group with an id gets its own add call. Passing list.size tells
     * handleMessageApi how many replies make up the batch.
     */
    fun addCounterToWatchLists(list: List<WatchlistData>?, counterId: String) {
        list?.forEach { wlDetailChoose ->
            wlDetailChoose.watchlistID?.let { id ->
                addCounterToWatchList(
                    id,
                    counterId,
                    list.size
                )
            }
        }
    }

    fun addCounterToWatchList(
        watchListId: Int,
        counterId: String,
        size: Int = 0,
        callback: ((message: String, id: Int) -> Unit)? = null
    ) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            addCounterToWatchListInBackground(watchListId, counterId, this@WatchListTabViewModel,
                size, callback)
        }
    }

    internal fun saveCounterIdsToWLAll(
        watchListId: Int,
        counters: ArrayList<CounterDetail>?
    ) {
        // Only the "all" group's id triggers the writes. Counters without an id are skipped, and
        // the saved count is the number of ids collected.
        if (watchListId == PrefData.groupAllWLId) {
            val counterIdsWLAll = arrayListOf<String>()
            counters?.forEach { priceDetail ->
                priceDetail.counterID?.let { counterID ->
                    counterIdsWLAll.add(counterID)
                }
            }
            PrefData.addCounterIdsToWLAllFromScreener(counterIdsWLAll)
            PrefData.saveCountWLAllDetail(counterIdsWLAll.size)
        }
    }

    internal fun removeCounterIdsToWLAll(
        watchListId: Int,
        counterDetails: ArrayList<CounterDetail>?
    ) {
        // Only runs for the "all" group. Here the saved count is the list size, which includes
        // counters that have no id.
        if (watchListId == PrefData.groupAllWLId) {
            val counterIds = arrayListOf<String>()
            counterDetails?.forEach { priceDetail ->
                priceDetail.counterID?.let { counterIds.add(it) }
            }
            PrefData.saveCounterIdsToWLAllFromScreener(counterIds)
            PrefData.saveCountWLAllDetail(counterDetails?.size ?: 0)
        }
    }

    /**
     * Collects reply messages until size of them have arrived, then posts the joined text with the
     * last reply's code and resets. With size 2, the replies "A" then "B" build "A \nB \n", and
     * the count reaches 2 on "B". With size 0 the message is appended without a newline and posted
     * at once, since the count (0) already equals size. A null message adds nothing and is not
     * counted.
     */
    internal fun handleMessageApi(code: Int?, mes: String?, size: Int) {
        if (mes != null) {
            mMessageApi += if (size == 0) mes else "$mes \n"
            if (size != 0) mApiCount++
        }
        if (mApiCount == size) {
            mMessageUpdateGroupWLLiveData.success(
                ResponseModel(
                    code, mMessageApi
                )
            )
            mMessageApi = ""
            mApiCount = 0
        }
    }

    /**
     * add list counter to multiple watch list
     */
    fun groupWLAllAddTo(
        watchListIds: List<Int>,
        counterIds: List<String>,
        context: Context
    ) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            groupWLAllAddToInBackground(watchListIds, counterIds, context)
        }
    }

    /**
     * This overload forwards the alternate message and error callback to its action. A missing
     * onError becomes a no-op lambda.
     */
    fun removeCounterFromWatchList(
        watchListId: Int,
        counterId: List<String>,
        alternateMessage: String? = null,
        onError: ((String) -> Unit)? = null,
        callback: ((statusCode: Int) -> Unit)? = null
    ) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            RemoveCounterFromWatchList1(watchListId, counterId, this@WatchListTabViewModel,
                onError ?: {}, alternateMessage, callback).load()
        }
    }

    fun removeCounterFromWatchList(
        watchListId: Int,
        counterId: List<String>,
        callback: ((statusCode: Int) -> Unit)? = null
    ) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            RemoveCounterFromWatchList2(watchListId, counterId, this@WatchListTabViewModel, callback).load()
        }
    }

    internal fun updateCountersGroupWLAll(
        groupWL: WatchListDetail?
    ) {
        // A null detail leaves both saved counter lists untouched.
        if (groupWL != null) {
            PrefData.saveCountersOfGroupWLALl(groupWL.counters)
            PrefData.saveCountersOfWatchList(groupWL.counters)
        }
    }

    fun deleteWatchListGroup(watchListId: Int) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            DeleteWatchListGroupAction(watchListId, this@WatchListTabViewModel).run()
        }
    }

    /**
     * Runs on a successful group delete: reports it through mIsRemoveSuccessGroupLiveData and gives
     * the "all" (favourite) group among the remaining groups, or null when the list has none.
     */
    internal fun fetchFavoriteWatchlistAndMapToUiModel(list: ArrayList<WatchlistData>): WatchlistData? {
        mIsRemoveSuccessGroupLiveData.success(true)
        return list.firstOrNull { it.showAll == true }
    }

    /**
     * The id of the "all" group, whose counters may no longer be held by the deleted group and so
     * must be read again; null when the group has no id.
     */
    internal fun findListForUnLock(favoriteWatchList: WatchlistData): Int? = favoriteWatchList.watchlistID

    /**
     * Reads the counters of the given group again and saves them as the "all" group's counters
     * (counters, ids and count), without posting to the screen's counter live data.
     */
    internal fun getListCounterDetailRt(watchListId: Int): Job = viewModelScope.launch {
        // The saved count of the "all" group is passed as the count argument.
        // removeCounterIdsToWLAll writes ids and count only when watchListId is the "all" group's
        // id, while the two counter saves in updateCountersGroupWLAll happen for any id.
        BuildClientPhase1.getWatchListService()
            .getWatchlistDetailByID(watchListId, BaseMapRequest().toMap(), PrefData.countWLAllDetail)
            .collectToResource(doOnSuccess = { detail ->
                updateCountersGroupWLAll(detail)
                removeCounterIdsToWLAll(watchListId, ArrayList(detail.counters))
            })
    }

    fun updateSequenceCountersInWatchList(
        watchListID: Int,
        counterIDs: String,
        onSuccess: (() -> Unit)? = null
    ) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            updateSequenceCountersInBackground(watchListID, counterIDs, onSuccess)
        }
    }

    /**
     * Tied to viewModelScope, so onNext is dropped if the view model is cleared before millis
     * pass. Otherwise it runs on the main dispatcher.
     */
    fun delay(millis: Long, onNext: () -> Unit) {
        @Suppress("DeferredResultUnused")
        viewModelScope.launch {
            kotlinx.coroutines.delay(millis)
            onNext()
        }
    }

    fun resetDataWL() {
        // postValue applies the NORMAL type later on the main thread, while the column name and
        // mPmpColumns are cleared at once. From then on resortList returns its input unchanged.
        mCurrentSortTypePmpLiveData.postValue(SortType.NORMAL.value)
        mCurrentSortNamePmPColumn = ""
        mPmpColumns = null
    }

    /**
     * Fills the price maps of the given counters in place, then runs the trace action on Default.
     */
    internal suspend fun getPriceOfCounters(currentPageList: List<CounterDetail>) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/global/counter/pricelist")
        val service = BuildClientPhase1.getCounterService()

        service.getPriceOfCounters(currentPageList.mapNotNull { it.counterID })
            .collectToResource(keyLogPerformance = "[api_loading][watchlist_portrait]/global/counter/pricelist", doOnSuccess = {
                mapPricesToListCounter(it, currentPageList)
                viewModelScope.launch(Dispatchers.Default) { PriceOfCountersTraceAction().run() }
            })
    }

    private fun mapPricesToListCounter(
        priceModel: PricesOfCountersModel?,
        currentPageList: List<CounterDetail>
    ) {
        val gson = Gson()
        // Counters with no matching price row keep their previous price and map.
        currentPageList.forEach { counter ->
            priceModel?.priceList?.firstOrNull { counter.counterID == it.counterID }?.let {
                // Posts the pre-market flag only when it is unset or differs from the row's value,
                // so a page of same-flag rows posts it at most once.
                if (mIsPreFromAPILiveData.value == null || mIsPreFromAPILiveData.value?.data() != (it.isPreMarket == true))
                    mIsPreFromAPILiveData.postValueReSource(it.isPreMarket ?: false)
                // The price row is turned into JSON and read back as a flat map of field name to
                // value.
                val json = gson.toJson(it.convertToPMPFieldsResponse())
                val listPMPResponse =
                    gson.fromJson<HashMap<String, String>>(
                        json,
                        HashMap::class.java
                    )
                val listPMPResponseLoaded = linkedMapOf<String, String>()
                // Each response key is stored under the first column key whose comma-separated
                // parts contain it, and keys matching no column are dropped. For example, a column
                // key "a,b" takes the response key "b" and stores it under "a,b".
                listPMPResponse?.forEach { priceResponse ->
                    mListColumnPmpEnum.firstOrNull { columnName ->
                        columnName.split(",")
                            .contains(priceResponse.key)
                    }?.let { pmpColumnEnum ->
                        listPMPResponseLoaded[pmpColumnEnum] = priceResponse.value
                    }
                }

                it.market = counter.market
                counter.price = it
                // Setting a new map on the observable field notifies the bound views of this
                // counter.
                counter.hashMapPmpPricesDataBindDing.set(listPMPResponseLoaded)
            }
        }
    }

    // push Data updated price to pmp list
    fun updateDataInBackGround(
        position: Int,
        hashMapPMP: LinkedHashMap<String, String>,
        isAllowUpdateUI: Boolean = false
    ) {
        // Works on the counter at position in the current list. A position out of range, or a list
        // with no data, does nothing.
        viewModelScope.launch(Dispatchers.Default) {
            mListCounterDetailLiveData.value?.data()?.getOrNull(position)?.let { counterDetail ->
                val observableData = counterDetail.hashMapPmpPricesDataBindDing
                counterDetail.isBlinkPmp = true //Handle cell item blink
                // putAll overwrites only the fields present in hashMapPMP; the other cells keep
                // their old values.
                observableData.get()?.putAll(hashMapPMP)
                // Setting the same map instance does not notify, because ObservableField only
                // notifies when the value changes. That is why the explicit notifyChange is needed
                // to refresh the views.
                observableData.set(observableData.get())
                if (isAllowUpdateUI)
                    observableData.notifyChange()
            }
        }
    }

    fun updateListCounterDataInBackGround(
        position: Int,
        hashMapPMP: LinkedHashMap<String, String>,
        isAllowUpdateUI: Boolean = false,
        counters: List<CounterDetail>?
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            updateListCounterData(
                data = counters,
                position = position,
                hashMapPMP = hashMapPMP,
                isAllowUpdateUI = isAllowUpdateUI
            )
        }
    }

    fun updateChartDataInBackGround(context: Context?, position: Int, list: List<String>) {
        if (context == null) {
            return
        }
        viewModelScope.launch {
            mListCounterDetailLiveData.value?.data()?.getOrNull(position)?.let { counterDetail ->
                val entries: ArrayList<Entry> = ArrayList()
                // Points are spaced 10 apart on x in list order. The third value, for example,
                // gets x = 2 × 10 = 20, and its y comes from convertStringToNumber.
                list.forEachIndexed { index, value ->
                    val valueLineX = index * 10f
                    val valueLineY = convertStringToNumber(value)
                    val newEntry = Entry(valueLineX, valueLineY)
                    entries.add(newEntry)
                }
                val lineDataSet = LineDataSet(entries, "")
                // A smooth curve with no value labels or point circles.
                lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineDataSet.setDrawValues(false)
                lineDataSet.setDrawCircles(false)
                counterDetail.lineDataSetDataBindDing?.set(lineDataSet)
            }
        }
    }

    fun updateChartListCounterDataInBackGround(
        context: Context?,
        position: Int,
        list: List<String>,
        counters: List<CounterDetail>?
    ) {
        if (context == null) {
            return
        }
        viewModelScope.launch {
            updateChartListCounterData(counters, position, list.toMutableList())
        }
    }

    fun updateWatchListTab(list: List<WatchlistData>) {
        viewModelScope.launch {
            updateWatchListTabInBackground(list)
        }
    }

    fun updateWatchListCounter(tab: WatchlistData, counter: List<CounterDetail>) {
        viewModelScope.launch {
            // Updates for a tab that is not in the current tab list (none before the tabs load) are
            // ignored.
            val index = watchListTabs.indexOf(tab)
            if (index == -1) return@launch
            // The counter mapping runs in a child coroutine and is awaited before it is stored, so
            // the slot is written only with finished data.
            val listCounter = async { updateWatchListCounterMap(counter) }.await()

            watchListCounters[index] = listCounter
            numberCall += 1
            // The post needs as many calls as there are tabs, plus a prior isCallSettingDone call.
            // With 3 tabs, the third call posts and resets the count, provided settings are done.
            // A tab reported twice is counted twice.
            if (numberCall == watchListTabs.size && isCallSettingDone) {
                numberCall = 0
                _watchListTabHome.postValue(
                    WatchListTabHome(
                        watchListTabs,
                        watchListCounters,
                        _preMarketSetting.value ?: false
                    )
                )
            }
        }
    }

    /**
     * The result stays empty unless doOnSuccess has run by the time collection returns.
     */
    suspend fun getPriceOfCountersHome(currentPageList: List<CounterDetail>): List<CounterDetail> {
        var listCounterDetail: List<CounterDetail> = emptyList()

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/global/counter/pricelist")
        val service = BuildClientPhase1.getCounterService()

        service.getPriceOfCounters(currentPageList.mapNotNull { it.counterID })
            .collectToResource(keyLogPerformance = "[api_loading][watchlist_portrait]/global/counter/pricelist",
                doOnSuccess = {
                listCounterDetail = mapPricesToListCounterHome(it, currentPageList)
                })

        return listCounterDetail
    }

    /**
     * Works like mapPricesToListCounter, but stores the pre-market flag on each counter instead of
     * posting it. It returns the same list it was given, updated in place.
     */
    fun mapPricesToListCounterHome(
        priceModel: PricesOfCountersModel?,
        currentPageList: List<CounterDetail>
    ): List<CounterDetail> {
        val gson = Gson()
        currentPageList.forEach { counter ->
            priceModel?.priceList?.firstOrNull { counter.counterID == it.counterID }?.let {
                val json = gson.toJson(it.convertToPMPFieldsResponse())
                val listPMPResponse =
                    gson.fromJson<HashMap<String, String>>(
                        json,
                        HashMap::class.java
                    )
                val listPMPResponseLoaded = linkedMapOf<String, String>()
                listPMPResponse?.forEach { priceResponse ->
                    mListColumnPmpEnum.firstOrNull { columnName ->
                        columnName.split(",")
                            .contains(priceResponse.key)
                    }?.let { pmpColumnEnum ->
                        listPMPResponseLoaded[pmpColumnEnum] = priceResponse.value
                    }
                }

                it.market = counter.market
                counter.isPreMarket = it.isPreMarket
                counter.price = it
                counter.hashMapPmpPricesDataBindDing.set(listPMPResponseLoaded)
            }
        }
        return currentPageList
    }

    /**
     * Lets updateWatchListCounter post the home data and records the pre-market setting used in
     * that post.
     */
    fun isCallSettingDone(isPreMarket: Boolean) {
        isCallSettingDone = true
        _preMarketSetting.postValue(isPreMarket)
    }

    fun isDelistedCounter(counterDetail: CounterDetail?): Boolean {
        // A null counter, or a name or display name that is null or "-", counts as delisted. For
        // example, a name of "ABC" with a display name of "-" returns true.
        return (counterDetail?.name == null || counterDetail.name == "-") ||
            (counterDetail?.nameDisplay == null || counterDetail.nameDisplay == "-")
    }
}
