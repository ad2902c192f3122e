/*
 * Reshapes a trade position response's profit/loss rows. reMapListProfitLoss splits each row into
 * one row per exchange item, orders them by the Exchange enum's declared order, and appends rows
 * with unmatched exchanges at the end.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.Exchange

data class TradePositionModel(
    val code: Int? = null,
    val currency: String? = null,
    val disclaimers: ArrayList<String>? = null,
    val marktValuetotal: String? = null,
    val msg: String? = null,
    val lastUpdated: String? = null,
    val needDisclaimer: Boolean = false,
    val openQtyCosttotal: String? = null,
    var profitLoss: ArrayList<TradePositionProfitLos>? = null,
    val realizedPLtotal: String? = null,
    val unrealizedPLtotal: String? = null,
    val unrealizedPLtotalPercent: String? = null
) {
    /**
     * Replaces profitLoss with a new list. A null profitLoss, or rows with a null listExchange,
     * contribute nothing, so a null list becomes empty.
     */
    fun reMapListProfitLoss() {

        val arrayListGroupTradeExchange = ArrayList<TradePositionProfitLos>()
        this.profitLoss?.let {
            for (profitLoss: TradePositionProfitLos in it) {
                val listExchange = profitLoss.listExchange
                listExchange?.let { listExchanges ->
                    for (listExchange: TradePositionExchangeModel in listExchanges) {
                        // Each new row copies its parent's exchange and holds exactly one item;
                        // for example, a row with three items becomes three expanded rows.
                        val tradePositionProfitLos = TradePositionProfitLos().apply {
                            this.exchange = profitLoss.exchange
                            this.listExchange = arrayListOf(listExchange)
                            this.isExpand = true
                        }
                        arrayListGroupTradeExchange.add(tradePositionProfitLos)
                    }
                }
            }
        }

        val exchangeTypeModelList = Exchange.values()
        val listAdd = ArrayList<TradePositionProfitLos>()
        // Walking the enum in declaration order sets the output order, and rows within one
        // exchange keep their flattened order.
        for (exchangeMasterModel in exchangeTypeModelList) {
            val exchangeRows = ArrayList<TradePositionProfitLos>()
            for (row: TradePositionProfitLos in arrayListGroupTradeExchange) {
                if (exchangeMasterModel.exchangeTypeModel == row.exchange) {
                    exchangeRows.add(row)
                }
            }
            // Removing matched rows leaves only exchanges the enum doesn't cover for the tail.
            arrayListGroupTradeExchange.removeAll(exchangeRows)
            listAdd.addAll(exchangeRows)
        }

        // Leftover rows go last, ordered by their exchange value.
        val sorted = arrayListGroupTradeExchange.sortedBy { it.exchange }

        listAdd.addAll(sorted)
        this.profitLoss = listAdd
    }
}
