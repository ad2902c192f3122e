/*
 * Enum of funding history tabs, each carrying its tab position.
 */
package com.fenlaza.pmobile3.constant

enum class FundingHistoryTab(val position: Int){
    STOCK_TAB(0),
    CFD_TAB(1),
    FUTURE_FX_TAB(2)
}
