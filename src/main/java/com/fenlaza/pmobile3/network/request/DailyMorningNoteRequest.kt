/*
 * Asks for one page by number, with pageSize defaulting to ten entries.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class DailyMorningNoteRequest(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 10
) : BaseMapRequest()
