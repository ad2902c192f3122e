/*
 * Groups a name, an amount and a growth percentage, and all three are held as strings rather than
 * numbers.
 */
package com.fenlaza.pmobile3.model

data class StockSGModel(
        val name: String,
        val amount: String,
        val growPercent: String
)
