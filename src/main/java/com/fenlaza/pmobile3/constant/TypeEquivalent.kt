/*
 * Equivalent currencies, each holding its three-letter currency code as type.
 */
package com.fenlaza.pmobile3.constant

enum class TypeEquivalent(val type: String) {
    SGD("SGD"),
    HKD("HKD"),
    USD("USD"),
}
