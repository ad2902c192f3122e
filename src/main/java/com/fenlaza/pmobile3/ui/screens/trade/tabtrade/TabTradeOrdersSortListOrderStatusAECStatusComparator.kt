/*
 * Sorts SubscriptionOrderBondsModel entries, not OrderStatusDetailModel, by status in ascending
 * order, and a null status, if any, comes first under compareValues.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import kotlin.comparisons.compareValues

class TabTradeOrdersSortListOrderStatusAECStatusComparator :
    Comparator<SubscriptionOrderBondsModel> {
    override fun compare(p0: SubscriptionOrderBondsModel, p1: SubscriptionOrderBondsModel): Int {
        return compareValues(p0.status, p1.status)
    }
}
