/*
 * Helpers that merge a freshly fetched model into an existing one and derive plan values from it;
 * minRspAmount and rspSalesCharge pick monthly or quarterly figures through isFrequencyMonthly,
 * which reads newFrequency rather than existingFrequency.
 */
@file:JvmName("UnitTrustCounterInfoModelKt")

package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.upperCase

fun UnitTrustCounterInfoModel.copyNewInfo(newModel: UnitTrustCounterInfoModel): UnitTrustCounterInfoModel {
    // Only a case-insensitive match on MONTHLY's name gives MONTHLY; null or any other text
    // becomes QUARTERLY, stored as the enum's data value.
    val frequencyValue =
        if (newModel.existingFrequency?.lowerCase() == Frequency.MONTHLY.name.lowerCase()) Frequency.MONTHLY
        else Frequency.QUARTERLY
    // msg, code, name and every local flag keep the receiver's values.
    return this.copy(
        bidPrice = newModel.bidPrice,
        dealingDate = newModel.dealingDate,
        counterID = newModel.counterID,
        fundCode = newModel.fundCode,
        existingAmout = newModel.existingAmout,
        existingFrequency = frequencyValue.data,
        existingFundSource = newModel.existingFundSource,
        rspFundInfo = newModel.rspFundInfo
    )
}

fun UnitTrustCounterInfoModel.fundCurrency(): String? {
    return let {
        // A blank or missing plan currency falls back to existingFundCurrency.
        if (it.rspFundInfo?.fundCurrency.isNullOrBlank()) {
            it.existingFundCurrency
        } else {
            it.rspFundInfo?.fundCurrency
        }
    }
}

fun UnitTrustCounterInfoModel.isFrequencyMonthly(): Boolean {
    // Matches the data value exactly or the enum name in any case; a null newFrequency gives
    // false.
    return this.newFrequency == Frequency.MONTHLY.data ||
            this.newFrequency?.upperCase() == Frequency.MONTHLY.name
}

fun UnitTrustCounterInfoModel.minRspAmount(): Double? {
    // Anything not monthly, null included, takes the quarterly figure; the result is null without
    // a saving plan.
    return if (this.isFrequencyMonthly()) {
        rspFundInfo?.fundSavingPlan?.minCashInvMth
    } else {
        rspFundInfo?.fundSavingPlan?.minCashInvQtr
    }
}

fun UnitTrustCounterInfoModel.rspSalesCharge(): Double? {
    return if (this.isFrequencyMonthly()) {
        rspFundInfo?.fundSavingPlan?.cashSalesChgMth
    } else {
        rspFundInfo?.fundSavingPlan?.cashSalesChgQtr
    }
}
