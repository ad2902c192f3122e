/*
 * Groups a code, a message and an optional Counter list, all null by default.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.Counter

data class CounterFundModel(
    val code: String? = null,
    val counterList: List<Counter>? = null,
    val msg: String? = null
)
