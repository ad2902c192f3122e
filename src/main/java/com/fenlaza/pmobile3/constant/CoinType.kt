/*
 * Maps two coin kinds to their upper-case string values.
 */
package com.fenlaza.pmobile3.constant

enum class CoinType(val value: String) {
    COIN("COIN"),
    COUPON("C0UPON")
}
