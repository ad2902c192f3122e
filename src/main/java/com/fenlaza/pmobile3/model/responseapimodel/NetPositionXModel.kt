/*
 * Holds one flat record in which every value, including price and quantity, is kept as a string,
 * so any parsing into numbers or dates happens elsewhere. As a data class it gets value equality
 * and copy, which allow changed instances to be built without mutation.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can
 * travel in a Bundle or Intent. Month is the only argument without a default, so it must always be
 * supplied.
 */
@Parcelize
data class NetPositionXModel(
    val action: String? = null,
    val broughtForward: String? = null,
    val code: String? = null,
    val commodityType: String? = null,
    val counterID: String? = null,
    val currency: String? = null,
    val currencyPair: String? = null,
    val delayIndicator: String? = null,
    val displayLotSize: String? = null,
    val displayUnits: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val intraDay: String? = null,
    val market: String? = null,
    val name: String? = null,
    val netPosition: String? = null,
    val orderID: String? = null,
    val pmpTopic: String? = null,
    val positionDetailURI: String? = null,
    val price: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val productType: String? = null,
    val quantity: String? = null,
    val symbol: String? = null,
    val transactionID: String? = null,
    val transactionTime: String? = null,
    val commodityCode: String? = null,
    val expiry: String? = null,
    val lastUpdated: String? = null,
    val year: String? = null,
    val month: String

) : Parcelable
