/*
 * Order type option with gtd and gtc flags, a required sequence, a name and trigger types.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

data class OrderTypeTrade(
    val gtd: Boolean? = false,
    val gtc: Boolean? = false,
    val sequence: Int,
    @SerializedName(value = "name", alternate = ["text"])
    val name: String? = null,
    val triggerTypes: List<TriggerTypesModel>? = null,
    val value: String? = null,
    @Transient
    var sortType: Int? = null
)
