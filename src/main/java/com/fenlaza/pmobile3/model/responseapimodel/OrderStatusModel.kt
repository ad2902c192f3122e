/*
 * Holds an order-status response: optional topic, mutable orders list, and two Boolean flags
 * defaulting to false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderStatusModel (
        val newOrderPMPTopic : String? = null,
        var orders: ArrayList<OrderStatusDetailModel>? = null,
        val passwordRequire: Boolean = false,
        val twoFARequire: Boolean = false
) : BaseResponseModel()
