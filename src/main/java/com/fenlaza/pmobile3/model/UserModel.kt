/*
 * Puts a non-null DataUser under the JSON key "data", next to the base response fields.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class UserModel(
    @SerializedName("data")
    val data: DataUser) : BaseResponseModel()
