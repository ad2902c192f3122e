/*
 * Extends the base response with one portfolio suggestion and a list of PSP types, both nullable.
 */
package com.fenlaza.pmobile3.model.robo

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class PortfolioPSPTypeResponse : BaseResponseModel() {
    var suggestion: PortfolioSuggestionModel? = null
    var pspTypes: MutableList<PortfolioPSPTypeModel>? = null
}
