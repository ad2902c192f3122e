/*
 * Group id and type sent as map parameters; null values are omitted.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class ClickGroupRequest(
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("type")
    val type: String? = null
) : BaseMapRequest()
