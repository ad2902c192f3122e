/*
 * Holds one history entry that Gson fills from JSON; every field but isChecked may be null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the transient isChecked, so parsed entries start unchecked.
 */
data class HistoryItemModel(
    val adminRemark: String?,
    @SerializedName(value = "cancellable", alternate = ["cancelable"])
    val cancelable: Boolean?,
    val clientRemark: String?,
    val description: String?,
    val formType: String?,
    val processNo: String?,
    val status: String?,
    val time: String?,
    val remarks: String?,
    @Transient
    var isChecked: Boolean = false
)
