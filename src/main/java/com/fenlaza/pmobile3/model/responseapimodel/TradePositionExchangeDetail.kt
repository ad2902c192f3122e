package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One position of a stock exchange in the trade positions list (also handed to the position detail
 * dialogs). All values come from the server as text.
 */
@Parcelize
data class TradePositionExchangeDetail(
    val counterID: String? = null,
    val name: String? = null,
    val market: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val symbol: String? = null,
    val symbolDisplay: String? = null,
    val fdCode: String? = null,
    val tradedCurr: String? = null,
    val openQty: String? = null,
    val openQtyCost: String? = null,
    val closedQty: String? = null,
    val buyQty: String? = null,
    val buyAvePrice: String? = null,
    val sellQty: String? = null,
    val sellAvePrice: String? = null,
    val avgPrice: String? = null,
    val currPrice: String? = null,
    val marketVal: String? = null,
    val unrealizedPL: String? = null,
    val unrealizedPLPercent: String? = null,
    val realizePL: String? = null
) : Parcelable
