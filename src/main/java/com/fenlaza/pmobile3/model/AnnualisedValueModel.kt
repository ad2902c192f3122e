/*
 * Response holding two annualised values, mmfSgWk and mmfUsWk, as nullable strings.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AnnualisedValueModel(
    val mmfSgWk: String? = null,
    val mmfUsWk: String? = null
): BaseResponseModel()
