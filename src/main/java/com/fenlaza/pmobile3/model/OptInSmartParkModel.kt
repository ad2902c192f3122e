/*
 * Response carrying an account number and an opt-in flag defaulting to true.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OptInSmartParkModel(
    val accountNo: String? = null,
    val optedInSmartPark: Boolean? = true
):BaseResponseModel()
