/*
 * Wraps a single required analystId in a BaseMapRequest for a detail lookup.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailAnalystCallRequest(
    @SerializedName("analystId")
    val analystId: String
) : BaseMapRequest()
