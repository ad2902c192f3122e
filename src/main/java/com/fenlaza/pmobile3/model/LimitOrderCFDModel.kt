/*
 * Response holder with a nullable code, message and optional list of Order.
 */
package com.fenlaza.pmobile3.model

data class LimitOrderCFDModel(
        val code: String? = null,
        val msg: String? = null,
        val orders: List<Order>? = null
)
