/*
 * Maps user categories to the category code strings they carry.
 */
package com.fenlaza.pmobile3.constant

enum class CategoryCd(val value: String) {
    TRADING_REPRESENTATIVE("TR"),
    NORMAL("Normal"),
    VERIFIED_USER("Verified"),
    PHILLIP_CAPITAL_STAFF("Staff")
}
