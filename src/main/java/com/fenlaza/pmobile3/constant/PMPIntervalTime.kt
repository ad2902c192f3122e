/*
 * Interval codes: daily is "D", and minute intervals are a count, a hyphen, then "N".
 */
package com.fenlaza.pmobile3.constant

enum class PMPIntervalTime(val value: String) {
    DAILY("D"),
    ONE_MINUTE("N"),
    THREE_MINUTE("3-N"),
    FIVE_MINUTE("5-N"),
    SIXTY_MINUTE("60-N")
}
