/*
 * Response envelope holding a code, a message and OrderStatusDetailModel items.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OrderFeatureModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: ArrayList<OrderStatusDetailModel>? = null
)
