/*
 * Single watchlist with its counters, id, name, position index and counters to move.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class WatchListDetail(
    var counters: List<CounterDetail>,
    val id: Int,
    @SerializedName(
        value = "name",
        alternate = ["watchlistName"]
    ) var name: String,
    var watchlistId: String,
    var index: Int,
    var moveCounters: List<String>,
    @Transient var isSelected: Boolean = false
) : BaseResponseModel()
