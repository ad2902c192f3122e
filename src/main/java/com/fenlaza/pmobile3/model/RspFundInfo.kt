/*
 * Holds a fund's details. Every field is nullable and defaults to null, so an instance can be
 * built from any subset of values.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RspFundInfo(
        val fmName: String? = null,
        val fundCurrency: String? = null,
        val fundSavingPlan: FundSavingPlan? = null,
        val minIniInvAmt: String? = null,
        val minSubInvAmt: String? = null,
        val salesCharge: String? = null,
        val dividendOption: List<DividendOptionModel>? = null,
        val fundSources: List<FundSource>? = null,
        val paymentCurrencies: List<FundSource>? = null
)
    : Parcelable
