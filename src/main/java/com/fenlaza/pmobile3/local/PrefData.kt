/*
 * Keeps app state in key-value preferences through PrefUtil. Lists and models are stored as JSON
 * written by Gson and read back through JsonHelper, and a few screen values live only in in-memory
 * fields. List updates read the stored JSON, change the list in memory, and write the whole array
 * back under the same key. Saving the full watchlist-all counters also rewrites the screener
 * counter-id list derived from them. The var fields are never written to preferences, so they
 * return to their initial values whenever the process starts again.
 */
package com.fenlaza.pmobile3.local

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.DepositsAccountType
import com.fenlaza.pmobile3.constant.TopMarketType
import com.fenlaza.pmobile3.extensions.addItem
import com.fenlaza.pmobile3.extensions.addItemMaxTen
import com.fenlaza.pmobile3.extensions.deleteItem
import com.fenlaza.pmobile3.model.DeepLinkCustomModel
import com.fenlaza.pmobile3.model.b2b.ModuleConfigModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.typeaccount.DepositAccountTypeSubTabType

/**
 * As a Kotlin object, every member shares one instance per process; methods without a context
 * argument call PrefUtil.getInstance() with no argument.
 */
object PrefData {

    /**
     * The userId itself is the preference key, with no prefix, and a null userId makes every
     * caller share KEY_ADD_SEARCH_POST_GROUP. For example, with ["Gold"] stored, adding "gold"
     * leaves the list as it is but still rewrites it.
     */
    fun addSearchKey(
        keyWord: String,
        userId: String? = null,
        context: Context = AppApplication.getInstance()
    ) {
        val list = getSearchKeyList(userId)
        var listNew = list.toMutableList()
        // The keyword is only added when it is not already stored (case-insensitive); the list is saved either way
        if (list.firstOrNull {
                it.equals(keyWord, true)
            } == null) {
            listNew = listNew.addItemMaxTen(keyWord)
        }
        val strJsonList = JsonHelper.gson.toJson(
            listNew.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance(context).putValue(userId ?: "KEY_ADD_SEARCH_POST_GROUP", strJsonList)
    }

    /**
     * Uses the same key choice as addSearchKey, so reads only see writes made with the same
     * userId.
     */
    fun getSearchKeyList(
        userId: String? = null,
        context: Context = AppApplication.getInstance()
    ): List<String> {
        val jsonList = PrefUtil.getInstance(context).getValue(userId ?: "KEY_ADD_SEARCH_POST_GROUP", "")
        return JsonHelper.getList(jsonList, String::class.java)
    }

    /**
     * position indexes the list in the order getSearchKeyList returns it; what an out-of-range
     * position does is left to deleteItem.
     */
    fun deleteSearchByPosition(
        userId: String?,
        position: Int,
        context: Context = AppApplication.getInstance()
    ) {
        val list = getSearchKeyList(userId)
        var listNew = list.toMutableList()
        listNew  = listNew.deleteItem(position)
        val strJsonList = JsonHelper.gson.toJson(
            listNew.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance(context).putValue(userId ?: "KEY_ADD_SEARCH_POST_GROUP", strJsonList)
    }

    fun addSearchKeyAlerts(
        counterModel: CounterDetail,
        keyUserId: String? = null,
        context: Context = AppApplication.getInstance()
    ) {
        // Dropping every stored entry with the same counterID before inserting keeps one counter
        // from appearing twice. If addItem puts the model at index 0, stored [X, Y] plus a fresh Y
        // becomes [Y, X]. A model with a null counterID drops all stored entries whose counterID
        // is also null.
        val list = getSearchAddAlertList(keyUserId).filter { it.counterID != counterModel.counterID }.toMutableList()
        val listNew = list.addItem(counterModel, 0)
        val strJsonList = JsonHelper.gson.toJson(
            listNew.toTypedArray(), TypeToken.getArray(CounterDetail::class.java).type
        )
        PrefUtil.getInstance(context)
            .putValue(keyUserId ?: "KEY_ADD_SEARCH_ADD_ALERT", strJsonList)
    }

    fun getSearchAddAlertList(
        keyUserId : String? =null,
        context: Context = AppApplication.getInstance()
    ): List<CounterDetail> {
        val jsonList =
            PrefUtil.getInstance(context).getValue(keyUserId ?: "KEY_ADD_SEARCH_ADD_ALERT", "")
        return JsonHelper.getList(jsonList, CounterDetail::class.java)
    }

    /**
     * Writes an empty JSON array instead of removing the key, so later reads parse an empty list.
     */
    fun deleteAllKeySearchCounter(
        keyUserId :String?,
        context: Context = AppApplication.getInstance()) {
        val strJsonList = JsonHelper.gson.toJson(
            mutableListOf<CounterDetail>().toTypedArray(), TypeToken.getArray(CounterDetail::class.java).type
        )
        PrefUtil.getInstance(context)
            .putValue(keyUserId ?: "KEY_ADD_SEARCH_ADD_ALERT", strJsonList)
    }

    /**
     * Replaces the whole stored list; clearAllGroupWLData removes this key.
     */
    fun saveCountersOfWatchList(counters: List<CounterDetail>) {
        val strJsonList = JsonHelper.gson.toJson(
            counters.toTypedArray(), TypeToken.getArray(CounterDetail::class.java).type
        )
        PrefUtil.getInstance()
            .putValue("KEY_COUNTERS_FROM_GROUP_WATCHLIST", strJsonList)
    }

    fun getCountersOfWatchList(): List<CounterDetail> {
        val jsonList =
            PrefUtil.getInstance().getValue("KEY_COUNTERS_FROM_GROUP_WATCHLIST", "")
        return JsonHelper.getList(jsonList, CounterDetail::class.java)
    }

    /**
     * Overwrites the stored photo list rather than appending to it.
     */
    fun saveTempPhotoList(photos: List<String>) {
        val strJsonList = JsonHelper.gson.toJson(
            photos.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance(AppApplication.getInstance())
            .putValue("KEY_TEMP_PHOTO_LIST", strJsonList)
    }

    /**
     * Read back by getGroupAllWLId, which yields 0 when the key is absent or after
     * clearAllGroupWLData.
     */
    fun saveGroupWLAllId(groupId: Int) {
        PrefUtil.getInstance().putValue("KEY_GROUP_WL_ALL_ID", groupId)
    }

    fun saveCountersOfGroupWLALl(counters: List<CounterDetail>) {
        val strJsonList = JsonHelper.gson.toJson(
            counters.toTypedArray(), TypeToken.getArray(CounterDetail::class.java).type
        )
        PrefUtil.getInstance().putValue("KEY_COUNTERS_FROM_GROUP_WL_ALL", strJsonList)
        // Keeps KEY_COUNTER_IDS_FROM_SCREENER in step with the saved counters, which overwrites
        // any ids added earlier through addCounterIdsToWLAllFromScreener.
        cloneDataCounterDetailsToCounterIds(counters)
    }

    private fun cloneDataCounterDetailsToCounterIds(counters: List<CounterDetail>){
        val counterIds = mutableListOf<String>()
        // A null counterID becomes an empty string, so the id list keeps the same length and order
        // as counters: [A, (null id), C] is stored as ["A", "", "C"].
        counters.forEach { counterDetail ->
            counterDetail.counterID?.let {
                counterIds.add(it)
            } ?: run {
                counterIds.add("")
            }
        }
        saveCounterIdsToWLAllFromScreener(counterIds)
    }

    fun saveCounterIdsToWLAllFromScreener(counterIds: List<String>) {
        val strJsonList = JsonHelper.gson.toJson(
            counterIds.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance().putValue("KEY_COUNTER_IDS_FROM_SCREENER", strJsonList)
    }

    /**
     * Stores an empty array rather than removing the key, matching deleteAllKeySearchCounter.
     */
    fun deleteAllCounterIdsFromScreener(){
        val strJsonList = JsonHelper.gson.toJson(
            listOf<String>().toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance().putValue("KEY_COUNTER_IDS_FROM_SCREENER", strJsonList)
    }

    /**
     * Appends without removing duplicates: with ["A"] stored, adding ["A", "B"] saves ["A", "A",
     * "B"].
     */
    fun addCounterIdsToWLAllFromScreener(counterIds: List<String>) {
        val newListCounterIds = getCounterIdsOfWLAllFromScreener().toMutableList()
        newListCounterIds.addAll(counterIds)
        val strJsonList = JsonHelper.gson.toJson(
            newListCounterIds.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance().putValue("KEY_COUNTER_IDS_FROM_SCREENER", strJsonList)
    }

    /**
     * MutableList.removeAll drops every occurrence of each given id, so removing ["A"] from ["A",
     * "A", "B"] leaves ["B"]; ids not present are ignored.
     */
    fun removeCounterIdsToWLAllFromScreener(counterIds: List<String>) {
        val newListCounterIds = getCounterIdsOfWLAllFromScreener().toMutableList()
        newListCounterIds.removeAll(counterIds)
        val strJsonList = JsonHelper.gson.toJson(
            newListCounterIds.toTypedArray(), TypeToken.getArray(String::class.java).type
        )
        PrefUtil.getInstance().putValue("KEY_COUNTER_IDS_FROM_SCREENER", strJsonList)
    }

    fun getCounterIdsOfWLAllFromScreener(): List<String> {
        val jsonList =
            PrefUtil.getInstance().getValue("KEY_COUNTER_IDS_FROM_SCREENER", "")
        return JsonHelper.getList(jsonList, String::class.java)
    }

    fun getGroupAllWLId(): Int {
        return PrefUtil.getInstance().getValue("KEY_GROUP_WL_ALL_ID", 0)
    }

    /**
     * Holds the counters saved by saveCountersOfGroupWLALl; the id-only copy is read through
     * getCounterIdsOfWLAllFromScreener.
     */
    fun getCountersGroupWLAll(): List<CounterDetail> {
        val jsonList =
            PrefUtil.getInstance().getValue("KEY_COUNTERS_FROM_GROUP_WL_ALL", "")
        return JsonHelper.getList(jsonList, CounterDetail::class.java)
    }

    fun getTempPhotoList(): List<String> {
        val jsonList =
            PrefUtil.getInstance(AppApplication.getInstance())
                .getValue("KEY_TEMP_PHOTO_LIST", "")
        return JsonHelper.getList(jsonList, String::class.java)
    }

    /**
     * Leaves KEY_COUNTER_IDS_FROM_SCREENER and KEY_COUNT_WL_ALL_DETAIL in place;
     * deleteAllCounterIdsFromScreener and saveCountWLAllDetail reset those.
     */
    fun clearAllGroupWLData() {
        PrefUtil.getInstance().apply {
            removeKey("KEY_GROUP_WL_ALL_ID")
            removeKey("KEY_COUNTERS_FROM_GROUP_WL_ALL")
            removeKey("KEY_COUNTERS_FROM_GROUP_WATCHLIST")
        }
    }

    fun addUserIdLoginDevice() {
        var str = PrefUtil.getInstance().getValue("KEY_SAVE_USER_ID_LOGIN_ON_DEVICE", "")
        // The separator is added before each id, so the stored string looks like ",id1,id2", and
        // splitting it gives an empty first element.
        str = "${str},${PrefUser.getUserId()}"
        PrefUtil.getInstance().putValue("KEY_SAVE_USER_ID_LOGIN_ON_DEVICE", str)
    }

    // Returns false the first time the current user is seen on this device and records the user
    fun isLoggedOnDevice(): Boolean {
        val str = PrefUtil.getInstance().getValue("KEY_SAVE_USER_ID_LOGIN_ON_DEVICE", "")
        // Matches whole comma-separated tokens exactly and with case, so an id that is only part
        // of a stored id does not count as seen.
        if (!str.split(",").contains(PrefUser.getUserId())) {
            addUserIdLoginDevice()
            return false
        }
        return true
    }

    /**
     * This field and the plain vars below are held only in memory for the process lifetime and are
     * shared by every caller of PrefData.
     */
    var isEnableMarketDataCounterDetail = false

    var statusUpdateDataSort = true

    var typeAccountRobo = DepositsAccountType.CASH_ACCOUNT_TYPE.value

    var typeDepositWithdraw = DepositAccountTypeSubTabType.DEPOSIT

    var saveIndexMonth = 0

    var mIndexTabPosition = 0

    var indexTransactionHistory = 0

    var fromProfileScreenToHoldingsTradeTab = false

    var tabselectionName: String? = null

    var saveIndexCurrency = 0

    fun getStatusTradePage(context: Context = AppApplication.getInstance()): String {
        return PrefUtil.getInstance(context).getValue("KEY_SAVE_STATUS_PAGE_TRADE", "")
    }

    /**
     * context comes first and has a default, so a caller relying on that default must pass status
     * by name.
     */
    fun setStatusTradePage(
        context: Context = AppApplication.getInstance(),
        status: String
    ) {
        PrefUtil.getInstance(context).putValue("KEY_SAVE_STATUS_PAGE_TRADE", status)
    }

    var nameScreener = ""

    /**
     * getProductAccess parses this value back with JsonHelper.getObject into a nullable
     * ProductAccess.
     */
    fun saveProductAccess(productAccess: ProductAccess?) {
        val strJson = JsonHelper.saveObject(productAccess)
        PrefUtil.getInstance().putValue("KEY_PRODUCT_ACCESS", strJson)
    }

    fun saveModuleConfig(moduleConfig: ModuleConfigModel?) {
        val strJson = JsonHelper.saveObject(moduleConfig)
        PrefUtil.getInstance().putValue("KEY_MODULE_CONFIG", strJson)
    }

    fun getProductAccess(): ProductAccess? {
        val strJson = PrefUtil.getInstance().getValue("KEY_PRODUCT_ACCESS", "")
        return JsonHelper.getObject(strJson, ProductAccess::class.java)
    }

    fun getModuleConfig(): ModuleConfigModel? {
        val strJson = PrefUtil.getInstance().getValue("KEY_MODULE_CONFIG", "")
        return JsonHelper.getObject(strJson, ModuleConfigModel::class.java)
    }

    /**
     * Overwrites any earlier deep-link data under the same single key; getDeepLinkDataCustom
     * returns the last saved model.
     */
    fun saveDeepLinkDataCustom(model : DeepLinkCustomModel?){
        val strJson = JsonHelper.saveObject(model)
        PrefUtil.getInstance().putValue("KEY_DEEP_LINK_DATA", strJson)
    }

    fun getDeepLinkDataCustom() : DeepLinkCustomModel? {
        val strJson = PrefUtil.getInstance().getValue("KEY_DEEP_LINK_DATA", "")
        return JsonHelper.getObject(strJson, DeepLinkCustomModel::class.java)
    }

    /**
     * Read back by getCountWLAllDetail, which yields 0 when the key is absent.
     */
    fun saveCountWLAllDetail(count: Int) {
        PrefUtil.getInstance().putValue("KEY_COUNT_WL_ALL_DETAIL", count)
    }

    fun getCountWLAllDetail(): Int {
        return PrefUtil.getInstance().getValue("KEY_COUNT_WL_ALL_DETAIL", 0)
    }

    /**
     * Stored as given; getRawDataUrlAOP returns an empty string when nothing was saved.
     */
    fun saveRawDataUrlAOP(rawData: String) {
        PrefUtil.getInstance().putValue("KEY_RAW_DATA_AOP", rawData)
    }

    fun getRawDataUrlAOP (): String{
        return PrefUtil.getInstance().getValue("KEY_RAW_DATA_AOP", "")
    }

    /**
     * The key is built with a string template, so a null market reads a key ending in "_null". Any
     * other TopMarketType value returns false without reading preferences, and nothing in this
     * object writes these keys.
     */
    fun getWarrantByTypeTop(market: String?, typeTop: TopMarketType):Boolean{
        return when (typeTop){
            TopMarketType.TOP_VOLUME -> PrefUtil.getInstance().getValue("KEY_TOP_VOLUME_$market",false)
            TopMarketType.TOP_GAINER -> PrefUtil.getInstance().getValue("KEY_TOP_GAINERS_$market",false)
            TopMarketType.TOP_LOSER -> PrefUtil.getInstance().getValue("KEY_TOP_LOSERS_$market",false)
            else -> false
        }
    }

    // Property- and accessor-style forms some callers use for the members above.
    @get:JvmName("moduleConfigValue") val moduleConfig: ModuleConfigModel? get() = getModuleConfig()
    /**
     * Each property re-reads and re-parses preferences on every access, with no caching. The
     * JvmName renames stop the generated JVM getters from clashing with the get functions above
     * that have the same signature.
     */
    @get:JvmName("productAccessValue") val productAccess: ProductAccess? get() = getProductAccess()
    @get:JvmName("groupAllWLIdValue") val groupAllWLId: Int get() = getGroupAllWLId()
    @get:JvmName("countersGroupWLAllValue") val countersGroupWLAll: List<CounterDetail> get() = getCountersGroupWLAll()
    @get:JvmName("countersOfWatchListValue") val countersOfWatchList: List<CounterDetail> get() = getCountersOfWatchList()
    @get:JvmName("countWLAllDetailValue") val countWLAllDetail: Int get() = getCountWLAllDetail()
    @get:JvmName("rawDataUrlAOPValue") val rawDataUrlAOP: String get() = getRawDataUrlAOP()
    /**
     * The JVM getter of an is-prefixed property already carries the property's own name, so this
     * function gets a different JVM name. The set functions below are renamed for the same reason,
     * to avoid clashing with the property setters.
     */
    @JvmName("enableMarketDataCounterDetail") fun isEnableMarketDataCounterDetail() = isEnableMarketDataCounterDetail
    @JvmName("putStatusUpdateDataSort") fun setStatusUpdateDataSort(value: Boolean) { statusUpdateDataSort = value }
    @JvmName("putFromProfileScreenToHoldingsTradeTab") fun setFromProfileScreenToHoldingsTradeTab(value: Boolean) { fromProfileScreenToHoldingsTradeTab = value }
    @JvmName("putIndexTransactionHistory") fun setIndexTransactionHistory(value: Int) { indexTransactionHistory = value }
    @JvmName("putMIndexTabPosition") fun setMIndexTabPosition(value: Int) { mIndexTabPosition = value }
    @JvmName("putNameScreener") fun setNameScreener(value: String) { nameScreener = value }
    @JvmName("putSaveIndexCurrency") fun setSaveIndexCurrency(value: Int) { saveIndexCurrency = value }
    @JvmName("putSaveIndexMonth") fun setSaveIndexMonth(value: Int) { saveIndexMonth = value }

    /**
     * Marks the client's account as activated (read back by the US market trading link).
     */
    fun setAccountActivatedFlag(flag: String) {
        // The flag string is stored exactly as passed, with no check of its value.
        PrefUtil.getInstance().putValue("KEY_ACCOUNT_ACTIVATED", flag)
    }
}
