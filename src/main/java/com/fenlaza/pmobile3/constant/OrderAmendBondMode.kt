/*
 * Values are 1 and 3, not 0 and 1, so take value rather than ordinal.
 */
package com.fenlaza.pmobile3.constant

enum class OrderAmendBondMode(val value: Int) {
    ACCEPT_REQUOTE(1),
    EDITING_REQUOTE(3)
}
