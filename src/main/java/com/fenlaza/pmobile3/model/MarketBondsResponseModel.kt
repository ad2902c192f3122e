/*
 * Carries a nullable list of bond rows plus bond-desk contact text, on top of BaseResponseModel's
 * fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MarketBondsResponseModel(
    val data: List<MarketBondsItemModel>? = null,
    val contactBondDeskMessage: String? = null,
    val contactPhoneNo: String? = null
) : BaseResponseModel()
