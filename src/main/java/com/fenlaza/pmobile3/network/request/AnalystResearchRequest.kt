/*
 * Paging and sorting parameters for analyst research, flattened into a parameter map by
 * BaseMapRequest.toMap.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class AnalystResearchRequest(
        @SerializedName("page") val page: Int,
        @SerializedName("pageSize") val pageSize: Int = 10,
        @SerializedName("sortBy") val sortBy: String,
        @SerializedName("noIn") val noIn: String) : BaseMapRequest()
