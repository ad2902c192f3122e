/*
 * Request carrying one optional name, sent under the Gson key "name".
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class ThematicPortfolioRequest(
    @SerializedName("name")
    val name: String? = null
) : BaseMapRequest()
