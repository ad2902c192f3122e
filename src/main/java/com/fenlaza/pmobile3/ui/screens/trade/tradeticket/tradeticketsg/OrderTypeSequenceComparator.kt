/*
 * Sorts OrderTypeTrade items by ascending sequence through compareValues; for example, sequence 1
 * comes before 3, and equal sequences compare as 0.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import com.fenlaza.pmobile3.model.OrderTypeTrade

class OrderTypeSequenceComparator : Comparator<OrderTypeTrade> {

    override fun compare(o1: OrderTypeTrade, o2: OrderTypeTrade): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
