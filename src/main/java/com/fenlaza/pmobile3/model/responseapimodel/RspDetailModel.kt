package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * newAmount and newFrequency copy asapAmount and frequency only when the object is built, so later
 * changes to those two do not carry over. The UI flags sit in the constructor, so equals and
 * hashCode also compare them.
 */
@Parcelize
data class RspDetailModel(
    var asapAmount: String? = null,
    var currencyCode: String? = null,
    var frequency: String? = null,
    var fundCode: String? = null,
    var fundname: String? = null,
    var fundsource: String? = null,
    var mgrCd: String? = null,
    var girostatus: String? = null,
    var prepayment: String? = null,
    var netSalesCharge: String? = null,

    //Model clicked show detail
    @Transient
    var isShowDetail: Boolean = false,

    //Model checked for delete
    @Transient
    var isDeleted: Boolean = false,

    //New values start out as the current amount and frequency
    @Transient
    var newAmount: String? = asapAmount,
    @Transient
    var newFrequency: String? = frequency

) : Parcelable
