/*
 * Extends BaseResponseModel with an alert list and disclaimer, both of which may be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class UpdatePriceAlertModel(
    val alerts: List<Alert>?,
    val disclaimer: String?
):BaseResponseModel()
