/*
 * Connects a list of counters to streaming price servers and routes pushed data back to list rows.
 * Counters are grouped by product, market and delay flag into CounterForPMPModel entries that hold
 * candidate URLs, plus one entry for history-chart topics. handleConnectPMP walks the entries and
 * their URLs one at a time and opens a PMPConnection for each. connectionStatusCallback then
 * either advances to the next URL, or subscribes the entry and moves on to the next entry. Pushed
 * values are matched to rows through the topic-to-row map and passed to the registered callbacks;
 * the walk's cursors, retry count and entry map are guarded by locking the entry map.
 */
package com.fenlaza.pmobile3.viewmodels.common

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.renvivo.pmp.api.IPMPConnection
import com.renvivo.pmp.api.SubscribeOrQueryBean
import com.renvivo.pmp.api.SubscribeQueryRequest
import com.renvivo.pmp.bean.QueryReturnBean
import com.renvivo.pmp.bean.StatusBean
import com.renvivo.pmp.bean.SubscribeReturnBean
import com.renvivo.pmp.common.PMPException
import com.renvivo.pmp.core.PMPConnection
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.IndicesMarket
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.PMPRequestType
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.PmpSettingsDao
import com.fenlaza.pmobile3.model.CounterForPMPModel
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.databasemodel.convertListColumnNonIndexID
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.HistoryChartPMPModel
import com.fenlaza.pmobile3.model.responseapimodel.Market
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.pmpmodule.PMPEventListener
import com.fenlaza.pmobile3.extensions.safeSublist

import java.util.LinkedHashMap
import java.util.ArrayList
import java.util.Hashtable
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Register listeners before calling initPmpConnections, because history-chart topics are only
 * collected when a query callback is already set.
 */
class PMPUtilViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Any URL list that contains this value is not turned into an entry, so its counters get
         * no subscription.
         */
        private const val URL_PMP_DEPRECATED = "https://pmp100.quotes.example/"
        /**
         * Replaces the whole URL list for counters whose isUsCounterWith3ExChanges is true.
         */
        private const val URL_PMP_US_FOR_TEST = "https://pmp201.quotes.example"
        /**
         * Checked as mCurrentRetryTime > RETRY_TIMES, so the walk over all entries runs at most
         * four times: counts 0, 1, 2 and 3 continue, and 4 stops it.
         */
        private const val RETRY_TIMES = 3
        /**
         * Passed to setConnectionTimeout on each new connection.
         */
        private const val PMP_CONNECTION_TIMEOUT = 5000
        /**
         * History replies keep at most this many of their newest points before sampling.
         */
        private const val HISTORICAL_WORKING_DAY_POINT = 250
        /**
         * Map key for the single entry that carries all history-chart topics; it is marked
         * isHistoricalModel, so its topics are queried rather than subscribed.
         */
        private const val HISTORICAL_KEY = "HISTORICAL_KEY"

        /**
         * Sampling step for history points: every tenth kept point, plus the last one, is sent to
         * the query callback.
         */
        const val SEGMENT_HISTORICAL_CHART = 10
    }

    /**
     * Counts completed passes over the entry map; it is bumped when the entry cursor runs past the
     * end and is compared against RETRY_TIMES.
     */
    private var mCurrentRetryTime = 0
    /**
     * Cursor into a snapshot of the entry map's keys; it picks the entry the walk is working on.
     */
    private var mIndexKeyHashMapCounterPmpModel = 0
    /**
     * Cursor into the current entry's URL list; it is reset to 0 whenever the entry cursor moves.
     */
    private var mIndexOfPmpUrlForEachProductMarket = 0
    /**
     * Maps a topic name to list row positions. One topic may feed several rows, and history topics
     * share this map with live ones.
     */
    internal val mHashmapIndexOfCounter = Hashtable<String, ArrayList<Int>>()
    private var mOnQueryCallback: ((Int, List<String>) -> Unit)? = null

    //USSO
    private var onSubscribedUSSOCallback: ((String?, LinkedHashMap<String, String>?) -> Unit)? = null
    /**
     * Per-row listener. The two setOnResponseListener overloads clear each other, so only this one
     * or mOnSubscribedCallbackAllData is set at a time.
     */
    private var mOnSubscribedCallback: ((Int, LinkedHashMap<String, String>) -> Unit)? = null
    /**
     * Per-topic listener that also receives whether the value is the last one in its push batch.
     */
    private var mOnSubscribedCallbackAllData: ((String?, LinkedHashMap<String, String>, Boolean) -> Unit)? =
        null

    /**
     * Parsed settings, cached after the first non-null read from the database.
     */
    private var pmpSettingModel: PMPSettingModel? = null
    /**
     * When false, initialization, subscription and reSubscribe all return early.
     */
    var mEnablePMP = true
    /**
     * Entries keyed by product, market and delay indicator, plus HISTORICAL_KEY. The map is also
     * the lock object for the connection walk. ConcurrentHashMap iterates in hash order, not
     * insertion order, and entries are connected in that order.
     */
    private val mHashMapCounterPmpModel = ConcurrentHashMap<String, CounterForPMPModel>()

    /**
     * Connection most recently created by handleConnectPMP; connectionStatusCallback attaches it
     * to the current entry, and handleSuccessConnection falls back to it.
     */
    private var cachePmpConnection: PMPConnection? = null

    /**
     * Fields last sent to the server; reSubscribe diffs new fields against this list, and
     * unSubscribeQueryRequest uses it by default.
     */
    internal var mCacheSubscribeFields = ArrayList<WatchListColumnsSettingModel>()
    private val mPmpSettingsDao: PmpSettingsDao by lazy {
        BuildDaoDatabase.getPmpSettingsDao(
            getApplication<Application>() as AppApplication
        )
    }

    /**
     * True while initPmpConnections may run. It is cleared when an initialization starts and set
     * again by resetAllData, reLoadData and disconnectToPMP.
     */
    private var mIsFirstInitPmpConnection = true
    /**
     * When true, response keys are translated to known column values; when false, they are passed
     * through unchanged.
     */
    private var mIsUseDefaultFidID = true
    /**
     * When false, every live value, empty or not, goes to the per-row listener with row -1, and
     * the other listeners are skipped.
     */
    internal var isAutoHandleEmptyResponse = true

    /**
     * Column values from both field enums, setting fields first. Each value may hold several
     * comma-separated ids and the first match wins, so an id present in both enums resolves to the
     * setting column.
     */
    private val mListColumnPmpEnum = PMPFieldsForSetting.values().map {
        it.columnsSettingModel.value
    } + PMPFields.values().map {
        it.columnsSettingModel.value
    }

    /**
     * Returns null instead of throwing when the text is null or is not a JSON object that Gson can
     * read.
     */
    private fun getPmpResponseModel(pmpResponseJsonString: String?): LinkedHashMap<String, String>? {
        return try {
            Gson().fromJson(pmpResponseJsonString, LinkedHashMap::class.java) as LinkedHashMap<String, String>
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the field map for one pushed value and keeps the server's key order. In default-id
     * mode, each key is renamed to the first column value whose comma-split parts contain it, and
     * keys with no match are dropped; for example, key B with column value "A,B" is stored under
     * "A,B". Null or unreadable JSON gives an empty map.
     */
    internal fun getFinalHashMapPmpResponse(pmpResponseJsonString: String?): LinkedHashMap<String, String> {
        val result = linkedMapOf<String, String>()
        getPmpResponseModel(pmpResponseJsonString)?.forEach {
            if (mIsUseDefaultFidID) {
                val fidKey = mListColumnPmpEnum.firstOrNull { pmpFieldName ->
                    pmpFieldName.split(",").contains(it.key)
                }
                if (fidKey != null) {
                    result[fidKey] = it.value
                }
            } else {
                result[it.key] = it.value
            }
        }
        return result
    }

    /**
     * Registers a row for a topic; exceptions are printed and the map is left unchanged.
     */
    internal fun updateListIndices(pmpTopic: String, index: Int) {
        try {
            val currentList = mHashmapIndexOfCounter[pmpTopic] ?: arrayListOf()
            // A row is listed once per topic, so a push reaches it once however often the topics are set up.
            if (!currentList.contains(index)) currentList.add(index)
            mHashmapIndexOfCounter[pmpTopic] = currentList
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the per-topic listener and clears the per-row one.
     */
    fun setOnResponseListener(onResponseCallBack: ((String?, LinkedHashMap<String, String>, Boolean) -> Unit)? = null) {
        mOnSubscribedCallbackAllData = onResponseCallBack
        mOnSubscribedCallback = null
    }

    /**
     * Sets the per-row listener and clears the per-topic one.
     */
    fun setOnResponseListener(onResponseCallBack: ((Int, LinkedHashMap<String, String>) -> Unit)? = null) {
        mOnSubscribedCallback = onResponseCallBack
        mOnSubscribedCallbackAllData = null
    }

    /**
     * Also gates history-chart collection in historicalChart, so set it before initPmpConnections
     * if chart data is wanted.
     */
    fun setOnQueryCallback(onQueryCallback: ((Int, List<String>) -> Unit)? = null) {
        mOnQueryCallback = onQueryCallback
    }

    //USSO
    fun setOnResponseListenerUSSO(onSubscribedUSSOCallback: ((String?, LinkedHashMap<String, String>?) -> Unit)? = null) {
        // Only fires with auto handling on, and then once per matched row for each non-empty live
        // value, together with the topic name.
        this.onSubscribedUSSOCallback = onSubscribedUSSOCallback
    }

    /**
     * Builds one request bean per topic, all sharing the same field string, and sends them
     * together over the given connection. Requests other than streaming subscribe get day number
     * 0, and a null pageNumber leaves the page unset. Nothing is sent when PMP is disabled or the
     * topic list is empty.
     */
    fun subscribeTopics(
        pmpTopics: ArrayList<String>,
        requestType: PMPRequestType?,
        subscribeFields: List<WatchListColumnsSettingModel>?,
        pageNumber: Int? = 2,
        pmpConnection: PMPConnection?
    ) {
        if (!mEnablePMP) return
        if (pmpTopics.isNotEmpty()) {
            val strFIDs = generatePmpFidString(subscribeFields)
            val subscribeQueryBeans = arrayListOf<SubscribeOrQueryBean>()
            pmpTopics.forEach { pmpTopic ->
                val subscribeOrQueryBean = SubscribeOrQueryBean().apply {
                    if (requestType != PMPRequestType.STREAMING_SUBSCRIBE) {
                        this.setDayNumber(0)
                    }
                    pageNumber?.let { this.setPageNumber(it) }
                    this.setFileds(strFIDs)
                    this.setTopicName(convertPMPTopicsFormat(pmpTopic))
                }
                subscribeQueryBeans.add(subscribeOrQueryBean)
            }
            subscribeQueryRequest(
                requestType,
                subscribeQueryBeans,
                pmpConnection
            )
        }
    }

    /**
     * Joins each field's value, and its secondValue when present, with commas: fields (A, empty)
     * and (B, C) give "A,B,C". A null list gives an empty string.
     */
    private fun generatePmpFidString(subscribeFields: List<WatchListColumnsSettingModel>?): String {
        val allFids = subscribeFields ?: return ""
        var strFIDs = ""
        allFids.forEachIndexed { index, fieldFormat ->
            strFIDs += fieldFormat.value + (if (fieldFormat.secondValue.isEmpty()) "" else "," + fieldFormat.secondValue) +
                    (if (index == allFids.lastIndex) "" else ",")
        }
        return strFIDs
    }

    /**
     * Each single backslash becomes two; a null topic stays null.
     */
    private fun convertPMPTopicsFormat(pmpTopic: String?): String? {
        return pmpTopic?.replace("\\", "\\\\")
    }

    /**
     * A null request type is sent as STREAMING_QUERY. With a null connection nothing is sent, and
     * a PMPException is printed and swallowed, so callers are not told about the failure.
     */
    private fun subscribeQueryRequest(
        requestType: PMPRequestType?,
        subscribeOrQueryBeanArray: ArrayList<SubscribeOrQueryBean>,
        pmpConnection: PMPConnection?
    ) {
        val subscribeQueryRequest = SubscribeQueryRequest().apply {
            this.setRequestType(requestType?.value ?: PMPRequestType.STREAMING_QUERY.value)
            this.setSubscribeOrQueryBean(subscribeOrQueryBeanArray.toTypedArray())
        }
        try {
            pmpConnection?.submitSubscribeQueryRequest(subscribeQueryRequest)
        } catch (e: PMPException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an unsubscribe with the given fields for every entry's topics. Each request runs in
     * its own IO coroutine, so this returns before any request is sent.
     */
    fun unSubscribeQueryRequest(subscribeFields: List<WatchListColumnsSettingModel>? = mCacheSubscribeFields) {
        mHashMapCounterPmpModel.values.forEach {
            handleSubscribePmp(
                it,
                PMPRequestType.STREAMING_UNSUBSCRIBE,
                subscribeFields
            )
        }
    }

    /**
     * Uses the entry's own activated connection, so an entry that never reached an active status
     * sends nothing.
     */
    private fun handleSubscribePmp(
        counterPmpModel: CounterForPMPModel,
        pmpRequestType: PMPRequestType = PMPRequestType.STREAMING_SUBSCRIBE,
        subscribeFields: List<WatchListColumnsSettingModel>? = mCacheSubscribeFields
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            subscribeTopics(
                counterPmpModel.listPmpTopicWithProductMarket,
                pmpRequestType,
                subscribeFields,
                pmpConnection = counterPmpModel.activatedPmpConnection
            )
            Timber.d("Pmp URL: ${counterPmpModel.activatedPmpUrl}")
            Timber.d("Pmp topic: ${counterPmpModel.listPmpTopicWithProductMarket}")
            Timber.d("----------------------------------------------------------------------------")
        }
    }

    /**
     * History entries are queried and live entries are subscribed. The URL is then added to
     * PmpConnectionPool so that later entries can find it through findActivatedUrl.
     */
    private fun subscribeQueryRequest(counterPmpModel: CounterForPMPModel) {
        handleSubscribePmp(
            counterPmpModel,
            if (counterPmpModel.isHistoricalModel) PMPRequestType.STREAMING_QUERY else PMPRequestType.STREAMING_SUBSCRIBE
        )

        PmpConnectionPool.addPmpConnection(counterPmpModel.activatedPmpUrl)
    }

    /**
     * Brings subscriptions in line with a new field list by comparing sizes. More fields
     * subscribes only the added ones on every entry, fewer unsubscribes only the removed ones, and
     * equal size resubscribes the whole list. For example, with 5 cached and 7 new fields, the 2
     * extra fields are subscribed. Both sides pass through convertListColumnNonIndexID before
     * comparing. Skipped before initialization, when PMP is disabled, or for a null list.
     */
    fun reSubscribe(subscribeFields: List<WatchListColumnsSettingModel>? = mCacheSubscribeFields) {
        if (mIsFirstInitPmpConnection || !mEnablePMP || subscribeFields == null) {
            return
        }
        var newFields: List<WatchListColumnsSettingModel>? = null

        if (subscribeFields.size > mCacheSubscribeFields.size) {
            newFields = convertListColumnNonIndexID(subscribeFields) - convertListColumnNonIndexID(mCacheSubscribeFields).toSet()
        } else if (subscribeFields.size < mCacheSubscribeFields.size) {
            unSubscribeQueryRequest(convertListColumnNonIndexID(mCacheSubscribeFields) - convertListColumnNonIndexID(subscribeFields).toSet())
        } else {
            newFields = subscribeFields
        }

        newFields?.let {
            mHashMapCounterPmpModel.values.forEach { counterPmpModel ->
                handleSubscribePmp(
                    counterPmpModel,
                    subscribeFields = it
                )
            }
        }

        // The new list becomes the baseline for the next diff.
        mCacheSubscribeFields = ArrayList(subscribeFields)
    }

    /**
     * Returns the walk to its starting state so the next initPmpConnections runs. Cursors and the
     * retry count go to 0; then, under the walk lock, every entry is unsubscribed and logged out
     * and both maps are emptied. The unsubscribes are launched coroutines that hold their own
     * entry reference, so clearing the map does not cancel them.
     */
    fun resetAllData() {
        mIsFirstInitPmpConnection = true
        mCurrentRetryTime = 0
        mIndexKeyHashMapCounterPmpModel = 0
        mIndexOfPmpUrlForEachProductMarket = 0

        synchronized(mHashMapCounterPmpModel) {
            unSubscribeQueryRequest()
            logoutAllConnections()
            mHashmapIndexOfCounter.clear()
            mHashMapCounterPmpModel.clear()
        }
    }

    /**
     * Also drops this product and market's URLs from the shared pool.
     */
    fun resetAllDataUSSO(product: String?, market :String?) {
        resetAllData()
        resetUrlsUSSO(product, market)
    }

    /**
     * Collects the matching market's live, delayed and alternative URLs into one set and removes
     * them from PmpConnectionPool. With no matching product or market, the list passed is empty.
     */
    private fun resetUrlsUSSO(product: String?, market: String?) {
        val pmpSetting = getPmpSettingModel() ?: return
        val product = pmpSetting.enabledProducts?.find { it.product == product }
        val market = product?.markets?.find { it.market == IndicesMarket.getCorrectMarket(market) }

        var allURLs = hashSetOf<String>()

        market?.primaryURL?.let { allURLs.add(it) }
        market?.primaryDelayedURL?.let { allURLs.add(it) }
        market?.alternativeURLs?.let { allURLs.addAll(it) }
        market?.alternativeDelayedURLs?.let { allURLs.addAll(it) }
        PmpConnectionPool.removePmpConnection(allURLs.toList())
    }

    /**
     * A null result is not cached, so the database is read again on the next call.
     */
    internal fun getPmpSettingModel(): PMPSettingModel? {
        pmpSettingModel?.let { return it }
        pmpSettingModel = mPmpSettingsDao.getJsonPMPSettings()?.pmpSettingModel?.let {
            Gson().fromJson(
                it,
                PMPSettingModel::class.java
            )
        }
        return pmpSettingModel
    }

    /**
     * Allows the next initPmpConnections to rebuild entries; existing connections are left as they
     * are.
     */
    fun reLoadData() {
        mIsFirstInitPmpConnection = true
    }

    fun isInitializedPmpConn(): Boolean {
        // True once initialization has started, and always true when PMP is disabled.
        return !mIsFirstInitPmpConnection || !mEnablePMP
    }

    /**
     * isAutoHandleEmptyResponse is applied even when the call returns early. Otherwise this runs
     * once per reset: it clears old state and marks initialization done. Then, on IO, it groups
     * counters into entries, records row positions for live and history topics, adds the history
     * entry and starts the walk. Counters without a topic are skipped, but their list position
     * still serves as the row index. If settings are missing, the coroutine stops while the flag
     * stays cleared, so later calls do nothing until a reset.
     */
    fun initPmpConnections(
        listCounterDetail: ArrayList<CounterDetail>,
        pmpSettingModelJson: String? = null,
        subscribeFields: List<WatchListColumnsSettingModel>? = null,
        isUseDefaultFidID: Boolean = mIsUseDefaultFidID,
        isAutoHandleEmptyResponse: Boolean = true
    ) {
        this.isAutoHandleEmptyResponse = isAutoHandleEmptyResponse
        if (!mIsFirstInitPmpConnection || !mEnablePMP) {
            return
        }
        mIsUseDefaultFidID = isUseDefaultFidID
        resetAllData()
        mIsFirstInitPmpConnection = false
        viewModelScope.launch(Dispatchers.IO) {
            var listPmpTopicHistorical = arrayListOf<String>()
            subscribeFields?.let {
                mCacheSubscribeFields = ArrayList(it)
            }
            val pmpSettingModel = getPmpSettingModel() ?: return@launch
            listCounterDetail.forEachIndexed { index, counter ->
                val currentPmpTopic = counter.pmpTopic
                if (currentPmpTopic.isNullOrEmpty()) {
                    return@forEachIndexed
                }
                updateListIndices(currentPmpTopic, index)
                historicalChart(counter, index, listPmpTopicHistorical)
                updateCounterPmpModel(counter, pmpSettingModel)
            }
            initHistoricalPmpConnection(listPmpTopicHistorical)
            handleConnectPMP()
        }
    }

    /**
     * Adds a counter's topic to the entry for its product, market and delay key; the first counter
     * of a key creates the entry from settings. A non-empty delayIndicator selects the delayed
     * URLs.
     */
    internal fun updateCounterPmpModel(counter: CounterDetail, pmpSettingModel: PMPSettingModel) {
        val productMarketKey = genProductMarketKey(counter)
        val counterForPMPModel = mHashMapCounterPmpModel[productMarketKey]
        if (counterForPMPModel == null) {
            val listUrlProductMarket = pmpSettingModel.enabledProducts?.find {
                it.product == counter.product
            }?.markets?.find {
                it.market == IndicesMarket.getCorrectMarket(counter.market)
            }
            val isDelayUrl = !(counter.delayIndicator.isNullOrEmpty())
            // Get list URL of a product/market
            val listUrlMarket = getListUrlWithEachCounter(isDelayUrl, listUrlProductMarket)
            val listUrlMarketTested =
                if (counter.isUsCounterWith3ExChanges()) arrayListOf(URL_PMP_US_FOR_TEST) else listUrlMarket
            createCounterForPMPModelIfNeeded(
                listUrlMarketTested,
                productMarketKey,
                counter
            )
        } else {
            try {
                mHashMapCounterPmpModel[productMarketKey]?.listPmpTopicWithProductMarket?.add(
                    counter.pmpTopic ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates an entry only when the URL list is non-empty and does not contain
     * URL_PMP_DEPRECATED. The entry replaces any entry already under that key, has duplicate URLs
     * removed, and starts with the counter's topic.
     */
    private fun createCounterForPMPModelIfNeeded(
        listUrlMarket: ArrayList<String>,
        keyProductMarket: String,
        counter: CounterDetail
    ) {
        if (listUrlMarket.distinct().isNotEmpty()  && !listUrlMarket.distinct().contains(URL_PMP_DEPRECATED)) {
            mHashMapCounterPmpModel[keyProductMarket] = CounterForPMPModel(
                listUrlMarket.distinct(),
                arrayListOf(counter.pmpTopic ?: "")
            )
        }

        if (listUrlMarket.distinct().isNotEmpty()  && !listUrlMarket.distinct().contains(URL_PMP_DEPRECATED)) {
            mHashMapCounterPmpModel[keyProductMarket] = CounterForPMPModel(
                listUrlMarket.distinct(),
                arrayListOf(counter.pmpTopic ?: "")
            )
        }
    }

    private fun testPerformance(
        counter: CounterDetail,
        listUrlMarket: ArrayList<String>
    ): ArrayList<String> {
        return if (counter.isUsCounterWith3ExChanges()) {
            arrayListOf(URL_PMP_US_FOR_TEST)
        } else {
            listUrlMarket
        }
    }

    /**
     * Does nothing unless a query callback is set; otherwise it maps the counter's history topic
     * to its row and collects it for the history entry.
     */
    internal fun historicalChart(
        counter: CounterDetail,
        index: Int,
        listPmpTopicHistorical: ArrayList<String>
    ) {
        if (mOnQueryCallback == null) return
        val historyChartTopic = counter.getHistoryChartTopicFormat()
        historyChartTopic?.let {
            updateListIndices(it, index)
            listPmpTopicHistorical.add(it)
        }
    }

    /**
     * Puts all collected history topics into one entry under HISTORICAL_KEY, with the settings'
     * historical URL first and its alternatives after it.
     */
    internal fun initHistoricalPmpConnection(listPmpTopicHistorical: ArrayList<String>) {
        if (listPmpTopicHistorical.isNotEmpty()) {
            val pmpSettingModel = getPmpSettingModel() ?: return
            val alternativeUrls =
                arrayListOf<String?>().apply {
                    addAll(pmpSettingModel.liveChart?.alternativeHistoricalURLs ?: arrayListOf())
                    add(0, pmpSettingModel.liveChart?.historicalURL)
                }
            if (alternativeUrls.distinct().isNotEmpty()) {
                mHashMapCounterPmpModel[HISTORICAL_KEY] = CounterForPMPModel(
                    alternativeUrls as List<String>,
                    listPmpTopicHistorical,
                    isHistoricalModel = true
                )
            }
        }
    }

    /**
     * Puts the primary URL first, then the alternatives, taken from either the delayed or the live
     * set. A primary P with alternatives A1 and A2 gives [P, A1, A2]; a null market gives an empty
     * list.
     */
    private fun getListUrlWithEachCounter(
        isDelayUrl: Boolean,
        listUrlProductMarket: Market?
    ): ArrayList<String> {
        val result = if (isDelayUrl) {
            ArrayList(listUrlProductMarket?.alternativeDelayedURLs ?: arrayListOf())
                .apply { listUrlProductMarket?.primaryDelayedURL?.let { this.add(0, it) } }
        } else {
            ArrayList(listUrlProductMarket?.alternativeURLs ?: arrayListOf())
                .apply { listUrlProductMarket?.primaryURL?.let { this.add(0, it) } }
        }
        return result
    }

    /**
     * Counters that share product, market and delay indicator share one entry and one connection.
     */
    private fun genProductMarketKey(counterDetail: CounterDetail): String {
        return counterDetail.product + counterDetail.market + counterDetail.delayIndicator
    }

    /**
     * Login runs on IO and any Throwable is printed. Success or failure is learned through the
     * listener the connection was built with, not from this call.
     */
    private fun connectToPMPServer(pmpConnection: PMPConnection?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pmpConnection?.login("", "")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs out when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disconnectToPMP()
    }

    /**
     * Logs out every entry but keeps the entries, and lets initPmpConnections run again.
     */
    fun disconnectToPMP() {
        synchronized(mHashMapCounterPmpModel) {
            logoutAllConnections()
        }
        mIsFirstInitPmpConnection = true
    }

    private fun logoutAllConnections() {
        mHashMapCounterPmpModel.values.forEach { pmp ->
            try {
                pmp.activatedPmpConnection?.logout()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Rebuilds row positions after the list changes, for both live and history topics;
     * subscriptions are not touched.
     */
    fun updatePMPTopics(list: List<CounterDetail>) {
        mHashmapIndexOfCounter.clear()
        list.forEachIndexed { index, counterDetail ->
            counterDetail.pmpTopic?.let { updateListIndices(it, index) }
            counterDetail.getHistoryChartTopicFormat()?.let { updateListIndices(it, index) }
        }
    }

    /**
     * Marks the current entry, which is not necessarily the one passed in, as connected at
     * currentUrl. It takes the passed entry's connection, or else the newest cached one,
     * subscribes the current entry's topics, then moves the cursor to the next entry's first URL.
     */
    fun handleSuccessConnection(
        currentCounterPmpModel: CounterForPMPModel,
        currentUrl: String?
    ) {
        val currentCounterPmp = getCurrentCounterPmpModel()
        currentCounterPmp?.let {
            it.activatedPmpUrl = currentUrl
            it.activatedPmpConnection =
                currentCounterPmpModel.activatedPmpConnection ?: cachePmpConnection
            subscribeQueryRequest(it)
        }
        mIndexKeyHashMapCounterPmpModel++
        mIndexOfPmpUrlForEachProductMarket = 0
    }

    /**
     * Runs one step of the connection walk on Default under the entry-map lock; nested calls only
     * launch a new coroutine, which waits for the lock. A URL that another entry already holds
     * with an active connection is reused. Otherwise a new connection is opened, and the step ends
     * until connectionStatusCallback moves a cursor and calls back here. An exhausted URL list
     * moves to the next entry, and running past the last entry counts one pass and restarts from
     * entry 0.
     */
    fun handleConnectPMP() {
        viewModelScope.launch(Dispatchers.Default) {
            synchronized(mHashMapCounterPmpModel) {
                if (mCurrentRetryTime > RETRY_TIMES) {
                    return@launch
                }
                val currentCounterPmpModel = getCurrentCounterPmpModel()
                if (currentCounterPmpModel != null) {
                    //Find activated url
                    val urlActivated = PmpConnectionPool.findActivatedUrl(
                        currentCounterPmpModel.listUrlProductMarket
                    )
                    val currentUrl = getCurrentPmpUrl()
                    //Skip URL found in pool and active connection
                    if (currentUrl != null) {
                        Log.e("PMP currentUrl", currentUrl)
                        val currentCounterPmp = getActivatedCounterPmp(currentUrl)
                        if (currentCounterPmp != null) {
                            val pmpConnection =
                                currentCounterPmp.activatedPmpConnection
                            // Another entry already has an active connection at this URL, so that
                            // connection is shared rather than opened again.
                            if (pmpConnection != null && pmpConnection.status == IPMPConnection.State.S_Active.statusCode) {
                                handleSuccessConnection(
                                    currentCounterPmp,
                                    currentCounterPmp.activatedPmpUrl ?: currentUrl
                                )
                                handleConnectPMP()
                                return@synchronized
                            }
                        }
                        if (urlActivated == null) {
                            currentCounterPmp?.activatedPmpConnection?.run {
                                if (this.status == IPMPConnection.State.S_Active.statusCode) {
                                    handleConnectPMP()
                                    mCurrentRetryTime++
                                    return@synchronized
                                }
                            }
                        }

                        // The pool's URL for this entry takes precedence over the cursor URL; the
                        // walk then waits for the status callback.
                        cachePmpConnection = PMPConnection(
                            urlActivated ?: currentUrl,
                            mPMPEventListener,
                            0
                        )
                        cachePmpConnection?.setConnectionTimeout(PMP_CONNECTION_TIMEOUT)
                        connectToPMPServer(cachePmpConnection)
                    } else {
                        // No URL is left at this cursor, so the walk moves to the next entry.
                        mIndexKeyHashMapCounterPmpModel++
                        mIndexOfPmpUrlForEachProductMarket = 0
                        handleConnectPMP()
                    }
                } else {
                    // Past the last entry: count a pass and start again from the first entry,
                    // including entries that already connected.
                    mCurrentRetryTime++
                    mIndexKeyHashMapCounterPmpModel = 0
                    mIndexOfPmpUrlForEachProductMarket = 0
                    handleConnectPMP()
                }
            }
        }
    }

    /**
     * Returns the URL at the URL cursor in the current entry, or null when there is no entry or
     * the cursor is past the end of its list.
     */
    private fun getCurrentPmpUrl(): String? {
        getCurrentCounterPmpModel()?.let { counterForPMPModel ->
            val listProductMarket = counterForPMPModel.listUrlProductMarket
            listProductMarket?.let { list ->
                if (mIndexOfPmpUrlForEachProductMarket >= 0 && mIndexOfPmpUrlForEachProductMarket < list.size)
                    return list[mIndexOfPmpUrlForEachProductMarket]
            }
        }
        return null
    }

    /**
     * Resolves the entry cursor against a fresh snapshot of keys, so it follows the map's current
     * iteration order. Out-of-range cursors and exceptions give null, which handleConnectPMP
     * treats as the end of a pass.
     */
    private fun getCurrentCounterPmpModel(): CounterForPMPModel? {
        try {
            val listKeys = mHashMapCounterPmpModel.keys.toList()
            if (mIndexKeyHashMapCounterPmpModel >= 0 && mIndexKeyHashMapCounterPmpModel < listKeys.size) {
                val keyIndex = listKeys[mIndexKeyHashMapCounterPmpModel]
                return mHashMapCounterPmpModel[keyIndex]
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns the first entry, in map iteration order, that is already connected at this URL.
     */
    private fun getActivatedCounterPmp(currentUrl: String?): CounterForPMPModel? {
        return mHashMapCounterPmpModel.values.firstOrNull { it.activatedPmpUrl == currentUrl }
    }

    /**
     * Listener given to every connection this class creates; each callback finds rows by topic in
     * mHashmapIndexOfCounter.
     */
    private val mPMPEventListener = object : PMPEventListener() {

        // Parses the first item of each pushed value into a field map. With auto handling on,
        // empty maps are dropped and the per-row and USSO listeners fire once per row of the
        // topic. The per-topic listener fires once per value, with a flag that is true only for
        // the batch's last value. A topic with no rows still reaches the per-topic listener.
        override fun livePricesCallback(subscribeReturnBean: SubscribeReturnBean) {
            viewModelScope.launch(Dispatchers.IO) {
                subscribeReturnBean?.subscribeReturnValues?.forEachIndexed { index, subscribeReturnValue ->
                    val indexCounter = mHashmapIndexOfCounter[subscribeReturnValue.tpc]
                    val finalHashMapPmpResponse =
                        getFinalHashMapPmpResponse(subscribeReturnValue.item.firstOrNull()?.`val`)
                    if (!isAutoHandleEmptyResponse) {
                        mOnSubscribedCallback?.invoke(-1, finalHashMapPmpResponse)
                    } else if (finalHashMapPmpResponse.isNotEmpty()) {
                        indexCounter?.forEach { counterIndex ->
                            mOnSubscribedCallback?.invoke(counterIndex, finalHashMapPmpResponse)
                            onSubscribedUSSOCallback?.invoke(subscribeReturnValue.tpc, finalHashMapPmpResponse)
                        }
                        mOnSubscribedCallbackAllData?.invoke(
                            subscribeReturnValue.tpc,
                            finalHashMapPmpResponse,
                            index == subscribeReturnBean.subscribeReturnValues.lastIndex
                        )
                    }
                }
            }
        }

        // For each queried topic, keeps the newest points through safeSublist starting at size
        // minus HISTORICAL_WORKING_DAY_POINT, samples them and reads day_close from each sampled
        // JSON value. With 250 kept points, positions 0, 10, ..., 240 and 249 are read, giving 26
        // values, which are sent to every row of the topic.
        override fun historyChartCallback(queryReturnBean: QueryReturnBean) {
            viewModelScope.launch(Dispatchers.IO) {
                queryReturnBean?.queryReturnValues?.forEach { historicalChartPointDataPMPModel ->
                    val indexCounter = mHashmapIndexOfCounter[historicalChartPointDataPMPModel.tpc]
                    val ccrCounter = arrayListOf<String>()
                    val historicalPoints = historicalChartPointDataPMPModel.item.toMutableList()
                        .safeSublist(historicalChartPointDataPMPModel.item.size - HISTORICAL_WORKING_DAY_POINT, historicalChartPointDataPMPModel.item.size)
                    historicalPoints.forEachIndexed { index, item ->
                        if (index % SEGMENT_HISTORICAL_CHART == 0 || index == historicalPoints.lastIndex) {
                            ccrCounter.add(
                                Gson().fromJson(item.`val`, HistoryChartPMPModel::class.java).day_close
                            )
                        }
                    }
                    indexCounter?.forEach {
                        mOnQueryCallback?.invoke(it, ccrCounter)
                    }
                }
            }
        }

        // Applies a login result to the current entry by attaching the newest connection to it
        // with the reported status. A non-active status moves to the next URL, or to the next
        // entry when there is no current URL; an active status subscribes the entry through
        // handleSuccessConnection. Either way the walk continues, unless the retry limit has
        // passed or there is no current entry.
        override fun connectionStatusCallback(statusBean: StatusBean) {
            super.connectionStatusCallback(statusBean)
            synchronized(mHashMapCounterPmpModel) {
            if (mCurrentRetryTime > RETRY_TIMES) return
            val currentCounterPmpModel = getCurrentCounterPmpModel() ?: return
            val currentUrl = getCurrentPmpUrl()
            currentCounterPmpModel.activatedPmpConnection = cachePmpConnection
            currentCounterPmpModel.activatedPmpConnection?.let {
                it.status = statusBean.status.toInt()
            }
            if (statusBean.status.toInt() != IPMPConnection.State.S_Active.statusCode) {
                if (currentUrl.isNullOrEmpty()) {
                    mIndexKeyHashMapCounterPmpModel++
                    mIndexOfPmpUrlForEachProductMarket = 0
                } else {
                    mIndexOfPmpUrlForEachProductMarket++
                }
            } else {
                handleSuccessConnection(currentCounterPmpModel, currentUrl)
            }
            handleConnectPMP()
            }
        }
    }
}
