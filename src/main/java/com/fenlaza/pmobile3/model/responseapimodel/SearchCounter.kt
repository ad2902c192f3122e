/*
 * Response holder with msg, code and an optional mutable list of CounterDetail entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class SearchCounter(
        val msg: String? = null,
        val code: Int? = null,
        val counterList: ArrayList<CounterDetail>? = null
)
