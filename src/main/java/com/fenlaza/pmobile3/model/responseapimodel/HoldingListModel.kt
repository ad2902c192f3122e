/*
 * Holds one holding record with every field a nullable string that defaults to null, so any subset
 * can be supplied. Numbers such as quantity and prices stay as text, and nested rows go in
 * subList.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable

/**
 * Because this is Serializable, writing an instance also writes each subList element, and that
 * write fails at runtime if an element is not itself serializable.
 */
data class HoldingListModel(
        val counterID: String? = null,
        val product: String? = null,
        val productIcon: String? = null,
        val unrealizedPL: String? = null,
        val name: String? = null,
        val mktValue: String? = null,
        val qty: String? = null,
        val rolloverPrice: String? = null,
        val entryPrice: String? = null,
        val markToMarket: String? = null,
        val market: String? = null,
        val exchange: String? = null,
        val exchangeDisplay: String? = null,
        val currency: String? = null,
        val detailURI: String? = null,
        val delayIndicator: String? = null,
        val symbol: String? = null,
        val symbolDisplay: String? = null,
        val tradable: String? = null,
        val contractValue: String? = null,
        val subList: List<SubListModel>? = null)
    : Serializable
