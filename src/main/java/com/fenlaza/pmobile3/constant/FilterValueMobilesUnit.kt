/*
 * Maps a unit suffix to its multiplier by exact, case-sensitive match. For example, "M" gives
 * 1,000,000, while "m" or an unknown suffix gets UN_KNOW's factor of 1.
 */
package com.fenlaza.pmobile3.constant

enum class FilterValueMobilesUnit(val unit: String, val factor: Long) {
    THOUSAND_UNIT("K", 1_000),
    MILLION_UNIT("M", 1_000_000),
    BILLION_UNIT("B", 1_000_000_000),
    UN_KNOW("UN_KNOW", 1);

    companion object {
        fun getFactorOfValue(value: String): Long {
            return values().find {
                value == it.unit
            }?.factor ?: FilterValueMobilesUnit.UN_KNOW.factor
        }
    }
}
