/*
 * Request carrying one optional id, sent under the Gson key "id".
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class RewardDetailShopRequest(
    @SerializedName("id")
    val id: String? = null
) : BaseMapRequest() {
}
