/*
 * Holds one order-history entry as non-null strings, each defaulting to an empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties.
 */
@Parcelize
data class OrderHistoryItemModel(
    var amendOrWithdrawQty: String = "",
    var message: String = "",
    var orderStatus: String = "",
    var orderStatusDesc: String = "",
    var price: String = "",
    var qty: String = "",
    var remainingQty: String = "",
    var time: String = "",
    var statusColor: String = "",
    var timeDisplay: String = ""
) : Parcelable
