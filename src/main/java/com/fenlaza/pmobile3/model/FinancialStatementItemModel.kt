/*
 * Title and value pair, both non-null, for one financial statement line.
 */
package com.fenlaza.pmobile3.model

data class FinancialStatementItemModel(
        val title: String,
        val value: String
)
