package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.smartportfoliointroduce.childtab

/**
 * The portfolio whose introduction pages are shown.
 */
enum class INTRODUCE_PORTFOLIO_TYPE {
    GENERAL_INVESTMENT,
    U_S_EQUITY,
    INVESTMENT_MATCH,
    UN_KNOW
}
