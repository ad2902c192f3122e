/*
 * Extends BaseResponseModel with a non-null, required list of Country entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OnBoardingModel(val countries: List<Country>): BaseResponseModel()
