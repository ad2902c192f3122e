/*
 * Mutable holder for a code, message, two requirement flags, the newOrderPMPTopic string and an
 * order list, each starting as zero, empty or false.
 */
package com.fenlaza.pmobile3.model.usso.response

data class TodayOrderModel constructor(
    var code: Int = 0,
    var msg: String = "",
    var passwordRequire: Boolean = false,
    var newOrderPMPTopic: String = "",
    var orders: MutableList<OrderItemModel> = mutableListOf(),
    var twoFARequire: Boolean = false
) {

}
