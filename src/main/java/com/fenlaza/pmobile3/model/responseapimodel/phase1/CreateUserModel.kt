/*
 * API response whose data payload is a DataProfile, added to the fields of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class CreateUserModel (
    @Expose @SerializedName("data") val data: DataProfile
) : BaseResponseModel()
