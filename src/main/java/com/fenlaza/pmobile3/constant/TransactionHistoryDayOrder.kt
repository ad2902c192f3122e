/*
 * Two-letter codes for history date ranges. getDayOrder maps index 0 to TD, 1 to YD and 2 to CM,
 * and sends null or any other index, such as 3 or -1, to PM.
 */
package com.fenlaza.pmobile3.constant

enum class TransactionHistoryDayOrder(val day: String) {
    Today("TD"),
    YESTERDAY("YD"),
    CURRENT_MONTH("CM"),
    PREVIOUS_MONTH("PM")
    ;

    companion object {
        fun getDayOrder(index: Int?): String {
            return when (index) {
                0 -> Today.day
                1 -> YESTERDAY.day
                2 -> CURRENT_MONTH.day
                else -> PREVIOUS_MONTH.day
            }
        }
    }
}
