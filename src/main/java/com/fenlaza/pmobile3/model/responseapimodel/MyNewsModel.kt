/*
 * Gson fills the headline list from either the "newsHeadline" or the "data" JSON key, and leaves
 * it null if neither is present.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class MyNewsModel (
    @SerializedName(value = "newsHeadline", alternate = ["data"]) val newsHeadline: MutableList<NewsHeadline>? = null

) : BaseResponseModel()
