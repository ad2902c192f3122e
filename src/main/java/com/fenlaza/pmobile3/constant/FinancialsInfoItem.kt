/*
 * Gives the six financials sections fixed indexes from 0 to 5.
 */
package com.fenlaza.pmobile3.constant

enum class FinancialsInfoItem(val index: Int) {
    INCOME_STATEMENT(0),
    BALANCE_SHEET(1),
    CASH_FLOW(2),
    RATIOS_AND_OTHER_DATA(3),
    BUSINESS(4),
    INDUSTRY_PEERS(5)
}
