/*
 * One thematic category that Gson reads: content, portfolioName and a thumbnail. The JSON key
 * portfolioThumnail is stored in imageThematic.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName

data class ThematicCategoriesModel (
    @SerializedName("content")
    val content : String? = null,
    @SerializedName("portfolioName")
    val portfolioName : String? = null,
    @SerializedName("portfolioThumnail")
    val imageThematic : PortfolioCategoriesThumnail? = null
)
