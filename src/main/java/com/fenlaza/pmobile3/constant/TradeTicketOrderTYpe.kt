/*
 * Order payment types with integer codes; CASH_TYPE is 0 but is declared last.
 */
package com.fenlaza.pmobile3.constant

enum class TradeTicketOrderTYpe(val type: Int) {
    CPF_TYPE(1), SRS_TYPE(2), CASH_TYPE(0)
}
