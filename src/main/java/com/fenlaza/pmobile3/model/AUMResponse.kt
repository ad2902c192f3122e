/*
 * Wraps a nullable list of AUM entries in the shared base response type.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class AUMResponse(
    val data: List<AUM>? = null
): BaseResponseModel(){
}
