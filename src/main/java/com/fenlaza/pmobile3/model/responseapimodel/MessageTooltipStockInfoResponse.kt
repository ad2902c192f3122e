/*
 * Response wrapping tooltip entries; data defaults to null, not an empty list, so callers must
 * null-check it.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MessageTooltipStockInfoResponse(
    val data: List<MessageTooltipStockInfoModel>? = null
) : BaseResponseModel()
