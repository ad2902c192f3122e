/*
 * Wraps the page of user tags found under a response's data key.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TagUserModel (
        @SerializedName("data")
        val data : TagUserData
): BaseResponseModel()
