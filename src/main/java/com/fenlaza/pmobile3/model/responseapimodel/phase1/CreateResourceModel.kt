/*
 * API response whose data payload is a single string, added to the fields of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class CreateResourceModel(val data: String? = null) : BaseResponseModel()
