/*
 * Groups statement entries under one contract date, with a mutable transient isExpand flag.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StatementModel(
    val contractDate: String,
    val statements: List<StatementXModel>,
    @Transient var isExpand: Boolean = false
)
