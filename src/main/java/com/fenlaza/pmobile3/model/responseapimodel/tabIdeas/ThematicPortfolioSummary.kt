/*
 * Holds a thematic portfolio's content text, name and thumbnail, which Gson fills from the JSON
 * keys given in each SerializedName.
 */
package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName

/**
 * Gson fills imageThematic only from the JSON key spelled "portfolioThumnail", and every field is
 * left null when its key is absent.
 */
data class ThematicPortfolioSummary(@SerializedName("content") val content: String? = null,
                                    @SerializedName("portfolioName") val portfolioName: String? = null,
                                    @SerializedName("portfolioThumnail") val imageThematic: PortfolioThumbnails? = null)
