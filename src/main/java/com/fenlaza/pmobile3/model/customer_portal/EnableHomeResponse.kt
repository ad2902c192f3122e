/*
 * Wraps the nullable home-settings payload found under the "data" key, alongside whatever
 * BaseResponseModel supplies.
 */
package com.fenlaza.pmobile3.model.customer_portal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

@Keep
data class EnableHomeResponse(
    @SerializedName("data")
    val data: EnableHomeModel?
): BaseResponseModel()
