/*
 * Builds the state for an expandable performance table whose rows are lists of text cells, with
 * sample rows read from string resources.
 */
package com.fenlaza.pmobile3.model.uiState.robo

import android.content.Context
import com.fenlaza.pmobile3.R

/**
 * Each inner list is one table row. Here rows have three cells: a label, then two values.
 */
data class PerformanceIntroduceRoboUiSate(
    var content: List<List<String>> = listOf(),
    var isExpended: Boolean = false
) {
    companion object {
        /**
         * Needs a Context to resolve localized strings. The first row is a header, so its first
         * cell is empty to sit above the label column.
         */
        fun mockData(context: Context) = PerformanceIntroduceRoboUiSate(
            content = listOf(
                listOf("", context.getString(R.string.yeartoDateLabel), context.getString(R.string.yearValueLabel)),
                listOf(context.getString(R.string.smartportfolioIncomeLabel), context.getString(R.string.incomeValueLabel1), context.getString(R.string.incomeValueLabel2)),
                listOf(context.getString(R.string.smartportfolioIncomeGrowthLabel), context.getString(R.string.incomeGrowValueLabel1), context.getString(R.string.incomeGrowValueLabel2)),
                listOf(context.getString(R.string.smartPortfolioGrowthLabel), context.getString(R.string.portfolioGrowthValueLabel1), context.getString(R.string.portfolioGrowthValueLabel2))
            )
        )
    }

}
