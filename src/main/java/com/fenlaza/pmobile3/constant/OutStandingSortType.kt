/*
 * toEnum takes a zero-based position, not value: toEnum(0) gives DUE_DATE (value 1), toEnum(2)
 * gives null.
 */
package com.fenlaza.pmobile3.constant

enum class OutStandingSortType(val value: Int) {
    DUE_DATE(1),
    STOCK_NAME(2);

    companion object {
        fun toEnum(position: Int): OutStandingSortType? {
            return values().getOrNull(position)
        }
    }
}
