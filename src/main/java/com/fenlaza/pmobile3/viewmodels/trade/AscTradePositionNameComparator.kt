/*
 * Orders TradePositionExchangeDetail entries by name in ascending natural order, with null names
 * sorting first.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail

class AscTradePositionNameComparator: Comparator<TradePositionExchangeDetail> {
    override fun compare(a: TradePositionExchangeDetail, b: TradePositionExchangeDetail) = compareValues(a.name, b.name)
}
