package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The web addresses the presession hands out (kept as JSON under KEY_LIST_URL): help pages, terms,
 * account opening, social pages and the pre-market disclaimers.
 */
@Parcelize
data class Urls(
    val accountOpening: String? = null,
    val appStore: String? = null,
    val facebook: String? = null,
    val faq: String? = null,
    val forgotPwd: String? = null,
    val termsAndConditions: String? = null,
    val totpTNC: String? = null,
    val twitter: String? = null,
    val youtube: String? = null,
    val premarketNOpt: String? = null,
    val premarketJointNOpt: String? = null,
    val premarketRDS: String? = null,
    val promotion: String? = null
) : Parcelable {
    /** An account-opening link was handed out, so the open-account entry can be offered. */
    fun isAccountOpeningExists(): Boolean = !accountOpening.isNullOrBlank()
}
