/*
 * Response model whose only payload is an optional data string.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class InfoURLResponse(val data : String? = null) : BaseResponseModel()
