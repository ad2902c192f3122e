/*
 * Holds one list entry's identifiers, quantity, prices, profit and trading flags, each as a
 * nullable string that defaults to null, so a partial payload still builds.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable

/**
 * Implements Serializable for Java serialization, and every property is a String.
 */
data class SubListModel(
        val counterID: String? = null,
        val detailURI: String? = null,
        val productIcon: String? = null,
        val name: String? = null,
        val qty: String? = null,
        val entryPrice: String? = null,
        val markToMarket: String? = null,
        val currency: String? = null,
        val rolloverPrice: String? = null,
        val unrealizedPL: String? = null,
        val exchange: String? = null,
        val market: String? = null,
        val delayIndicator: String? = null,
        val tradable: String? = null,
        val contractValue: String? = null,
        val multiplier: String? = null
) : Serializable
