/*
 * Gson-mapped response whose single required data field holds a DataPhotoGroup payload.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class FileGroupModel(
    @SerializedName("data") val data: DataPhotoGroup
): BaseResponseModel()
