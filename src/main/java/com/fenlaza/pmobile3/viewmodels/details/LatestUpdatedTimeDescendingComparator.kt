/*
 * Orders OrderStatusDetailModel entries newest first by parsing latestUpdatedTime with the pattern
 * "yyyy-MM-dd HH:mm:ss".
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.utils.parseDate
import kotlin.comparisons.compareValues

internal class LatestUpdatedTimeDescendingComparator :
    Comparator<OrderStatusDetailModel> {
    override fun compare(a: OrderStatusDetailModel, b: OrderStatusDetailModel): Int {
        // Arguments are passed as b then a to reverse the order, and compareValues ranks null
        // lowest, so an order without latestUpdatedTime sorts after dated ones.
        return compareValues(
            b.latestUpdatedTime?.run {
                parseDate(this, "yyyy-MM-dd HH:mm:ss")
            },
            a.latestUpdatedTime?.run {
                parseDate(this, "yyyy-MM-dd HH:mm:ss")
            }
        )
    }
}
