/*
 * Extends BaseResponseModel with a nullable list of trailer fee entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TrailerFeeModel(
    val cpfTrailerFee: List<CPFTrailerFeeModel>? = null
):BaseResponseModel()
