/*
 * Holds one setting entry where every field is nullable and defaults to null; only value can be
 * reassigned.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DisplayWatchListSettingModel(
    val key: String? = null,
    val display: String? = null,
    var value: Boolean? = null,
    val subSettings: String? = null
)
