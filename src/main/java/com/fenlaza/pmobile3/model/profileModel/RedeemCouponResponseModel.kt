/*
 * Gson-mapped redemption response carrying base response fields plus an optional activity, null
 * when absent.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RedeemCouponResponseModel(
    @SerializedName("activity")
    val activity: ActivityDTO? = null
) : BaseResponseModel()
