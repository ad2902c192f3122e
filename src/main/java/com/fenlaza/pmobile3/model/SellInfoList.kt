/*
 * Holds selling limits and currency options as nullable fields that default to null, with numeric
 * values kept as strings; @Parcelize generates the Parcelable implementation.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellInfoList(
    val availableUnit: String? = null,
    val fundSource: FundSource? = null,
    val minHoldingAmt: String? = null,
    val minHoldingUnit: String? = null,
    val minRedeemAmt: String? = null,
    val minRedeemUnit: String? = null,
    val noOfDecUnits: String? = null,
    val paymentCurrencies: List<FundSource>? = null,
    val fundCurrency: String? = null
) : Parcelable
