/*
 * Response model with a single nullable showSynthetic flag, null by default.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SyntheticOrderModel (
    val showSynthetic : Boolean? = null
): BaseResponseModel()
