/*
 * Holds one API response of outstanding position groups, with a status code, message, last-updated
 * text and disclaimers.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every field is nullable and defaults to null, so any of them can be omitted when constructing an
 * instance.
 */
data class OutstandingPositionModel(
        val code: Int? = null,
        val msg: String? = null,
        val osposition: List<OutstandingPositionGroup>? = null,
        val lastUpdated: String? = null,
        val needDisclaimer: Boolean? = null,
        val disclaimers: List<String>? = null,

)
