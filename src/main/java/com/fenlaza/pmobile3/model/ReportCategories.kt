/*
 * A text and value pair, both nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class ReportCategories(
    val text:String ?= null,
    val value:String ?= null
)
