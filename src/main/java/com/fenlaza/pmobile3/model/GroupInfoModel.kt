/*
 * Wraps a GroupInfo read from the JSON key data, as a subclass of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class GroupInfoModel(
    @SerializedName("data")
    val data: GroupInfo? = null
) :BaseResponseModel()
