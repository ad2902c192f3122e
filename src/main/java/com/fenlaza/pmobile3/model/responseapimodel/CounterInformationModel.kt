/*
 * Holds one counter's quote figures and metadata as parsed by Gson, and derives display flags and
 * identifier strings from them. Top-level extensions shrink it to a CounterInfoBundle, test the
 * delay marker and build a contest code from the slash-separated counterID. Members build a
 * history chart topic, pick the feed code and resolve the product label. Some flags also read
 * PrefData or the module configuration, so their result can change while the model stays the same.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.extensions.addItems
import timber.log.Timber
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.PMPIntervalTime
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData
import java.io.Serializable

/**
 * True for any non-blank delayIndicator, unlike the member property, which needs a "*" in it.
 */
fun CounterInformationModel.isDelayIndicator() = !this.delayIndicator.isNullOrBlank()
fun CounterInformationModel.mapperToCounterInfoBundle() = CounterInfoBundle(counterID, pmpTopic, market, product, delayIndicator, null)

// Keeps the first three segments of the counter ID and appends the symbol.
fun CounterInformationModel.convertToContestCounterCode(): String? {
    // Returns null when counterID or symbol is null or there are fewer than three segments; for
    // "A/B/C/D" with symbol "X" the result is "A/B/C/X".
    val segs = this.counterID?.split("/") ?: return null
    if (segs.size < 3) return null
    val newCounter = segs.subList(0, 3).toMutableList().addItems(this.symbol ?: return null)
    val counter = newCounter.joinToString("/")
    Timber.d("Contest counter code = $counter")
    return counter
}

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and absent JSON keys keep
 * these defaults.
 */
data class CounterInformationModel(
    var ask: String? = null,
    var bVolK: String? = null,
    var bid: String? = null,
    val cfdContractInfo: ContractInfoModel? = null,
    var change: String? = null,
    var changePercent: String? = null,
    val code: Int? = null,
    val counterName: String? = null,
    val cpf: Boolean? = null,
    var delayIndicator: String? = null,
    val fiftyTwoWkHigh: String? = null,
    val fiftyTwoWkLow: String? = null,
    var high: String? = null,
    var lastDone: String? = null,
    val lastDoneDate: String? = null,
    var low: String? = null,
    var market: String? = null,
    val msg: String? = null,
    var open: String? = null,
    var pmpTopic: String? = null,
    var prevClose: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    var remark: String? = null,
    val remarkDesc: String? = null,
    val remarkDesc2: ArrayList<String>? = null,
    var sVolK: String? = null,
    var symbol: String? = null,
    val symbolDisplay: String? = null,
    var volK: String? = null,
    val closingAuctionPrice: String? = null,
    val lotSize: String? = null,
    val fxSpreadSize: String? = null,
    val decimalPosition: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val upDown: String? = null,
    val currency: String? = null,
    val securityType: String? = null,
    val ipoPrice: String? = null,
    val isPreMarket: Boolean? = null,
    var premarketLastDone: String? = null,
    var premarketChange: String? = null,
    var showMarketDataNote: String? = null,
    val highlightPosition: Int? = null,
    val highlightLength: Int? = null,
    val options: Boolean? = false,
    var optindex: String = "",
    var showPriceSubscription: Boolean? = false,
    var premarketChangePercent: String? = null,
    @SerializedName(value = "counterID", alternate = ["counterId"])
    var counterID: String? = null,
    var listHistoryChart: ArrayList<HistoryChartPMPModel>? = null,
    var interestRate: Double = 0.0,
    var symbolWithSfx: String? = null,
    @SerializedName(value = "modules")
    var modules: ArrayList<Modules>? = null,
    val isUnitShareEnabled: Boolean? = false
) : Serializable {

    // Turns each "/" into "\", swaps the first occurrence of product for intervalTime and prefixes
    // "\"; e.g. "M/P/S" with product "P" and interval "I" gives "\M\I\S".
    fun getHistoryChartTopicFormat(intervalTime: String = PMPIntervalTime.DAILY.value): String {
        return "\\" + counterID?.replace("/", "\\")?.replaceFirst(product ?: "", intervalTime)
    }

    val isDelayIndicator: Boolean
        get() = (delayIndicator?.contains("*") == true)

    val isShowSubscription: Boolean
        get() = ((showPriceSubscription == true) && PrefData.isEnableMarketDataCounterDetail)

    // All three must hold; a null module check counts as false, and the market comparison ignores
    // case.
    val isShowPremarket: Boolean
        get() = (isPreMarket == true) && (hasContainInModuleConfigData(
            MainModule.COMMON,
            CommonSubModule.USPREMARKET
        ) == true) && (market.equals(
            ProductMarket.US.value,
            true
        ))

    // Prefers the suffixed symbol, falling back to symbol, then to an empty string.
    val mainFeedCode: String
        get() = symbolWithSfx ?: symbol ?: ""

    // The three listed product flags map to their icon; any other product uses productIcon.
    fun getProductName(): String? {
        return when (product) {
            ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
            ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
            ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
            else -> productIcon
        }
    }

    // The JvmName avoids a JVM signature clash between this property's getter and
    // getProductName().
    @get:JvmName("productNameOf") val productName: String? get() = getProductName()
}
