/*
 * Comparator for OrderStatusDetailModel lists that parses latestUpdatedTime with the pattern
 * yyyy-MM-dd HH:mm:ss before comparing.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.utils.parseDate
import kotlin.comparisons.compareValues

// Orders by latest updated time, newest first
class TabTradeOrdersSortListLatestUpdatedTimeComparator : Comparator<OrderStatusDetailModel> {

    override fun compare(o1: OrderStatusDetailModel, o2: OrderStatusDetailModel): Int {
        // o2 goes first to reverse the order, so 10:00 sorts before 09:00. A missing time becomes
        // null, which ranks lowest, so those orders go last.
        return compareValues(
            o2.latestUpdatedTime?.let {
                parseDate(
                    it,
                    "yyyy-MM-dd HH:mm:ss"
                )
            }, o1.latestUpdatedTime?.let {
                parseDate(
                    it,
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
        )
    }
}
