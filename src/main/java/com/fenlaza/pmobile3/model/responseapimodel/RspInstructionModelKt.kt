/*
 * Extension helpers that turn RSP response models into display text or into an existing-plan
 * UnitTrustCounterInfoModel, which uses the id builders below.
 */
@file:JvmName("RspInstructionModelKt")

package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.extensions.formatTextDownTheLine
import com.fenlaza.pmobile3.extensions.lowerCase

/**
 * The description gets a blank-line separator only when it is not blank, and a null address adds
 * nothing.
 */
fun RspInstructionModel.message() = "${if (!description.isNullOrBlank()) "$description\n\n" else ""}${address.orEmpty()}".formatTextDownTheLine()

fun RspDetailModel.convertToCounterInfoModel(): UnitTrustCounterInfoModel {
    // Compared case-insensitively, so "Monthly" gives MONTHLY, while any other value, including
    // null, falls back to QUARTERLY.
    val _frequency = if (frequency?.lowerCase() == Frequency.MONTHLY.name.lowerCase()) Frequency.MONTHLY else Frequency.QUARTERLY
    return UnitTrustCounterInfoModel(
        name = fundname,
        counterID = buildCounterId(),
        fundCode = buildFundCode(),
        existingAmout = asapAmount,
        existingFrequency = _frequency.data,
        existingFundSource = TextValueModel(fundsource),
        rspFundInfo = RspFundInfoModel(),
        existingFundCurrency = currencyCode,
        newFrequency = _frequency.data,
        newAmount = asapAmount,
        isExistingType = true
    )
}

fun RspDetailModel.buildFundCode() = "$mgrCd$fundCode"

/**
 * With mgrCd "AB" and fundCode "12", this gives "UT/UT/UT/AB12".
 */
fun RspDetailModel.buildCounterId() = "UT/UT/UT/${mgrCd}$fundCode"
