/*
 * Two portfolio account kinds, cash and SRS, with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeAccountRobo {
    PORTFOLIO_CASH,
    PORTFOLIO_SRS,
}
