/*
 * Carries a user's contact details from a Gson-parsed response: the email, the mobile number and
 * its country code, each kept as a separate nullable string.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AccountInfoModel(
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("mobile")
        val mobile: String? = null,
        @SerializedName("mobileCountryCode")
        val mobileCountryCode: String? = null
): BaseResponseModel()
