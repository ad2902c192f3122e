/*
 * Like OrderStatusModel without the two flags; orders is a val here.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderSyntheticResponse(
        val newOrderPMPTopic: String? = null,
        val orders: ArrayList<OrderStatusDetailModel>? = null
): BaseResponseModel()
