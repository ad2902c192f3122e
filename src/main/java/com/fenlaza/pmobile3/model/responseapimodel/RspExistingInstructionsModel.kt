/*
 * Holds a record of ten nullable string fields, each defaulting to null, that Parcelize lets pass
 * between Android components.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Has the same fields as RspDetailModel but none of its transient detail, delete or new-value
 * state.
 */
@Parcelize
data class RspExistingInstructionsModel(
    var asapAmount: String? = null,
    var currencyCode: String? = null,
    var frequency: String? = null,
    var fundCode: String? = null,
    var fundname: String? = null,
    var fundsource: String? = null,
    var mgrCd: String? = null,
    var girostatus: String? = null,
    var prepayment: String? = null,
    var netSalesCharge: String? = null
) : Parcelable
