package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder

import java.math.BigDecimal

/**
 * Throws NumberFormatException on empty or non-numeric input. toPlainString avoids exponent form,
 * so "1E+3" becomes "1000".
 */
fun convertToStringDecimal(input: String): String = BigDecimal(input).toPlainString()
