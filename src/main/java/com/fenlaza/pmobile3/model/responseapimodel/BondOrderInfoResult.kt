package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bond order of an order detail: the bond (issuer, coupon, maturity), the order (side, price,
 * quantity, status) and its requote, when the dealer answered with another price (requoteOrder)
 * that holds until requoteSendTimeExpired (seconds) unless requoteExpired.
 */
@Parcelize
data class BondOrderInfoResult(
    val orderNo: String? = null,
    val counterID: String? = null,
    val exchange: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val issuerName: String? = null,
    val counterCurrency: String? = null,
    val couponRate: String? = null,
    val maturityDate: String? = null,
    val settlementCurrency: String? = null,
    val side: String? = null,
    val sideDesc: String? = null,
    val orderPrice: String? = null,
    val orderQty: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val requoteOrder: Boolean? = null,
    val requoteExpired: Boolean? = null,
    val requoteSendPrice: String? = null,
    val requoteSendTimeExpired: Long? = null
) : Parcelable
