/*
 * Extends BaseResponseModel with an optional DataS payload that defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RepostResponseModel(val data: DataS? = null):BaseResponseModel()
