/*
 * Tags for today, synthetic and subscription orders, with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeDate {
    TODAY_ORDER,
    SYNTHETIC_ORDER,
    SUBSCRIPTION_ORDER,
}
