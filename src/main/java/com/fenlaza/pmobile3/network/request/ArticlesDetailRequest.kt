/*
 * Carries an optional article id; a null id is left out of the map.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class ArticlesDetailRequest(
    @SerializedName("articleId")
    val articleId: Int? = null
) : BaseMapRequest()
