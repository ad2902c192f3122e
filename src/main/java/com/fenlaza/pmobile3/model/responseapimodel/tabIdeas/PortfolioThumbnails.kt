/*
 * Same shape as PortfolioCategoriesThumnail but with Int sizes; Gson fills url, height and width.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName

data class PortfolioThumbnails(
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null
)
