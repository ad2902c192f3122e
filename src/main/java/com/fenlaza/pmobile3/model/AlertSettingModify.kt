/*
 * Pairs a setting with an optional title that defaults to null.
 */
package com.fenlaza.pmobile3.model

data class AlertSettingModify(
        val setting: String,
        val title: String? = null
)
