/*
 * Requests one page of a group's items of a given type, thirty per page by default; Gson also
 * accepts page_size when reading JSON.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

class FileImageGroupRequest(
    @SerializedName("type")
    val type: String,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("page")
    val page: Int,

    @SerializedName(value = "pageSize", alternate = ["page_size"])
    val pageSize: Int = 30
) : BaseMapRequest()
