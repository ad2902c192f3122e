/*
 * Response listing order alerts together with a timestamp string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderAlertModel(
    val orderAlerts: List<OrderAlert>,
    val timeStamp: String
) : BaseResponseModel()
