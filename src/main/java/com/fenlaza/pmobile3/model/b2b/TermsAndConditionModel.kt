/*
 * Gson maps the JSON keys termsConditions and isShowTermsCondition onto this model, which extends
 * BaseResponseModel and holds a list of terms entries plus a display flag.
 */
package com.fenlaza.pmobile3.model.b2b

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

import java.util.ArrayList

data class TermsAndConditionModel(
    @SerializedName("termsConditions")
    var termsConditions : ArrayList<TermsConditions>,
    @SerializedName("isShowTermsCondition")
    var isShowTermsCondition : Boolean

):BaseResponseModel()
