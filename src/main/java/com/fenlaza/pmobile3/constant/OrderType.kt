/*
 * Order statuses, each with a numeric id and a color resource; ids run 1, 2, 3, 6, 5, so use
 * statusId, never ordinal, and note that WITHDRAWN and REJECTED share one color.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class OrderType(
        val statusId: Int,
        val color: Int
) {
    ORDER_RECEIVED(1, R.color.colorChartBlue),
    DONE(2, R.color.orderHomeStatusDone),
    PARTIALLY_DONE(3, R.color.onlyE08112),
    WITHDRAWN(6, R.color.redB71010),
    REJECTED(5, R.color.redB71010)
}
