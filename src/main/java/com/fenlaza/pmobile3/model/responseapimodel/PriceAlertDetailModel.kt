/*
 * Alerts for one counter with its name, product details and delay indicator, added to the base
 * response fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PriceAlertDetailModel(
    val alerts: List<Alert>?,
    val counterID: String?,
    val counterName: String?,
    val delayIndicator: String?,
    val product: String?,
    val productIcon: String?
) : BaseResponseModel()
