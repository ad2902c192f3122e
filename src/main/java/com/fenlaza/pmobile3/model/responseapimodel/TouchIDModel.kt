/*
 * Adds a Gson-mapped, mutable, nullable userID to BaseResponseModel's fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

class TouchIDModel(
        @SerializedName("userID")
        var userID: String? = null
) : BaseResponseModel()
