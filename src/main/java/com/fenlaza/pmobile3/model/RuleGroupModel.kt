/*
 * Wraps the list of RuleData found under the response's "data" key, on top of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class RuleGroupModel(@SerializedName("data")
                     val data: List<RuleData>) : BaseResponseModel()
