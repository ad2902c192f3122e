/*
 * Four plain markers for requoted bond orders, with no values attached.
 */
package com.fenlaza.pmobile3.constant

enum class OrderRequotedPriceBonds {
    AMEND,
    CONFIRM,
    EXPIRED,
    RESULT
}
