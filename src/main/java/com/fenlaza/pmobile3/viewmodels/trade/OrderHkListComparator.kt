/*
 * Orders OrderTypeTrade entries by ascending sequence: sequence 1 sorts before 3, and equal
 * sequences compare as 0.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.OrderTypeTrade
import java.util.Comparator
import kotlin.comparisons.compareValues

class OrderHkListComparator<T> : Comparator<OrderTypeTrade> {

    override fun compare(o1: OrderTypeTrade, o2: OrderTypeTrade): Int {
        return compareValues(o1.sequence, o2.sequence)
    }

}
