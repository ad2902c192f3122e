/*
 * Validity types with integer codes 0, 6 and 1 in declaration order, so the codes are not
 * sequential.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTicketValidity(val type : Int) {
    DAY_TYPE(0), GTD_TYPE(6), GTC_TYPE(1)
}
