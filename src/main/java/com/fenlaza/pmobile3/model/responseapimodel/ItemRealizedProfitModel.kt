/*
 * Holds one realized-profit row as a parcelable value, with every property a nullable String
 * defaulting to null; quantities, prices and profit stay text, so callers must parse them before
 * doing arithmetic.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRealizedProfitModel(
        val counterID: String? = null,
        val name: String? = null,
        val date: String? = null,
        val contractNo: String? = null,
        val mode: String? = null,
        val action: String? = null,
        val qty: String? = null,
        val buyPrice: String? = null,
        val sellPrice: String? = null,
        val symbol: String? = null,
        val symbolDisplay: String? = null,
        val profit: String? = null,
        val product: String? = null,
        val productIcon: String? = null,
        val exchange: String? = null,
        val exchangeDisplay: String? = null
) : Parcelable
