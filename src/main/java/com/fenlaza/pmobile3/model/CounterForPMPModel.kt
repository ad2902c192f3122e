/*
 * Holds mutable state for PMP access: a list of URLs, a list of topics, and the active URL and
 * PMPConnection.
 */
package com.fenlaza.pmobile3.model

import com.renvivo.pmp.core.PMPConnection

/**
 * Both lists must be given at construction, while the active URL and connection start null and
 * every property can be reassigned later.
 */
data class CounterForPMPModel(
        var listUrlProductMarket: List<String>,
        var listPmpTopicWithProductMarket: ArrayList<String>,
        var activatedPmpUrl: String? = null,
        var activatedPmpConnection: PMPConnection? = null,
        var isHistoricalModel: Boolean = false
)
