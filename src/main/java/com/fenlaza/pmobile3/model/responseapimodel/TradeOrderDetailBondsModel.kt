/*
 * Holds one bond trade order's details: order number, info, history, settlement date and two URI
 * strings, plus flags saying whether a password or two-factor check is required.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the parcel, so any state inherited from
 * BaseResponseModel is not carried across.
 */
@Parcelize
data class TradeOrderDetailBondsModel(
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null,
    val orderNo: String? = null,
    val bondOrderInfoResult: BondOrderInfoResult? = null,
    val bondOrderHistoryResults: List<BondOrderHistoryResults>? = null,
    val settlementDate: String? = null,
    val withdrawURI: String? = null,
    val amendURI: String? = null
) : BaseResponseModel(), Parcelable
