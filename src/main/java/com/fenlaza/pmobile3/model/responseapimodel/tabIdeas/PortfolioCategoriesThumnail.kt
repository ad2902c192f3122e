/*
 * Image url with Long height and width, read by Gson; each field stays null when its key is
 * missing.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName

data class PortfolioCategoriesThumnail (
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Long? = null
)
