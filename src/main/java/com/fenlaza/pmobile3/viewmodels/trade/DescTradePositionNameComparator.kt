/*
 * Orders TradePositionExchangeDetail entries by name descending; swapping the compareValues
 * arguments puts null names last.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail

class DescTradePositionNameComparator: Comparator<TradePositionExchangeDetail> {
    override fun compare(a: TradePositionExchangeDetail, b: TradePositionExchangeDetail) = compareValues(b.name, a.name)
}
