/*
 * Groups a fund-deficit alert, a margin-call alert and extra info text.
 */
package com.fenlaza.pmobile3.model

data class AlertAccount(
        val forMoreInfo: String? = null,
        val fundDeficit: FundDeficit?= null,
        val marginCall: MarginCall?= null
)
