/*
 * Holds a dividend plan code, its description and fund source, all nullable.
 */
package com.fenlaza.pmobile3.model

data class DividendOption(
        val divPlan: String? = null,
        val divPlanDesc: String? = null,
        val fundSource: String? = null
)
