package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab

/**
 * The three introduction pages of a portfolio, in pager order.
 */
enum class INTRODUCE_TAB_CURRENT {
    FIRST,
    SECOND,
    THIRD
}
