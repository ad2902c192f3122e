/*
 * Exchange tabs NYSE, NASDAQ and AMEX, given constructor values 0 to 2.
 */
package com.fenlaza.pmobile3.constant

enum class TypeModeTabStock(value: Int) {
    NYSE(0), NASDAQ(1), AMEX(2)
}
