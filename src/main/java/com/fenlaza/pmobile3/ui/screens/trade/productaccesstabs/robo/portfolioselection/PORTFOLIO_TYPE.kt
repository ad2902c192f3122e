package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection

/**
 * The smart portfolio chosen before self-assessment; passed in bundles under "PORTFOLIO_TYPE".
 * UN_KNOW leaves the choice to the assessment.
 */
enum class PORTFOLIO_TYPE {
    GENERAL_INVESTING,
    U_S_EQUITY,
    UN_KNOW
}
