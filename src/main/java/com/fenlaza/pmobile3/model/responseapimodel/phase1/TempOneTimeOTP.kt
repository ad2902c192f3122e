/*
 * Wraps a required list of strings in a BaseResponseModel response.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TempOneTimeOTP(
    val list: List<String>
) : BaseResponseModel()
