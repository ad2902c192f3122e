/*
 * Holds one entry's name, an Int avtar, and cost, closing price, quantity, market value and
 * unrealized profit/loss figures, all nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class ListModelRobo(
        val name: String?=null,
        val avtar: Int?=null,
        val aveCostPrice: String?=null,
        val closingPrice: String?=null,
        val qty: String?=null,
        val mktValue: String?=null,
        val unrealizedPL: String?=null,
        val unrealizedPLPercent: String?=null)
