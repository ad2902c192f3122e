/*
 * Pairs each history date range with the string resource that labels it, in the same order as the
 * entries of TransactionHistoryDayOrder.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class TransactionHistoryFeatureFXDisplay(val display: Int) {
    TODAY(R.string.todayOrderTransactionHistory),
    YESTERDAY(R.string.yesterdayOrderTransactionHistory),
    CURRENT_MONTH(R.string.currentMonthOrderTransactionHistory),
    PREVIOUS_MONTH(R.string.previousMonthOrderTransactionHistory)
}
