/*
 * Response carrying watchlist entries, a flag for adding watchlist groups, and disclaimer texts.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class WatchListDataListModel(
    @SerializedName(value = "watchlistDataList", alternate = ["data"]) val watchlistDataList: List<WatchlistData>?,
    @SerializedName(value = "allowAddWatchlistGroup") val allowAddWatchlistGroup: Boolean? = false,
    val disclaimers: List<String>? = null
) : BaseResponseModel()
