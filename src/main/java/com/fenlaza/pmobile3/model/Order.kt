/*
 * Holds one order's five fields as nullable strings, including price and qty.
 */
package com.fenlaza.pmobile3.model

data class Order (
    val action:String? = null,
    val companyName:String? = null,
    val orderNo:String? = null,
    val price:String? = null,
    val qty:String? = null
)
