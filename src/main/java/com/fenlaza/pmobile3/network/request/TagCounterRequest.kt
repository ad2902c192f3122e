/*
 * Tag counter request carrying one keyword, sent under the Gson key "keyword".
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class TagCounterRequest(
    @SerializedName("keyword")
    val keyword: String = ""
) : BaseMapRequest()
