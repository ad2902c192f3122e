/*
 * Extends the base response with a nullable, mutable list of message links.
 */
package com.fenlaza.pmobile3.model.robo

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class CioMessageResponse : BaseResponseModel() {
    var data: MutableList<CioMessageModel>? = null
}
