/*
 * Gson response wrapper that carries a DataUserWall under the JSON key "data", extending
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class UserWallModel(
    @SerializedName("data")
    val data: DataUserWall
) : BaseResponseModel()
