/*
 * Wraps the list of topics found under a response's data key.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TagTopicModel (
        @SerializedName("data")
        val data: List<TagTopic>
):BaseResponseModel()
