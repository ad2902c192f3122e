/*
 * Extends BaseResponseModel with a nullable countries list, which has no default and must be
 * passed, and expLevel defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OnBoardingCreateModel(val countries: List<String>?,
                                 val expLevel: String? = null): BaseResponseModel()
