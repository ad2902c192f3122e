package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Every field defaults to null, so a response without "data" parses with data left null.
 */
data class PostResponse(@SerializedName("data") val data: PostData? = null) : BaseResponseModel() {
    /** The post data, or an empty PostData when the response has none. */
    fun transformPostResponse(): PostData = data ?: PostData()
}
