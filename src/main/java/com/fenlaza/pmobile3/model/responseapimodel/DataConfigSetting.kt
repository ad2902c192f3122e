/*
 * Pairs an optional text with an optional value, both defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DataConfigSetting(
    val text: String? = null,
    val value: String? = null
)
