/*
 * A setting entry with a key, display text, an optional boolean value and subsettings text.
 */
package com.fenlaza.pmobile3.model

data class SettingModel(val key: String? = null,
                        val display: String? = null,
                        val value: Boolean? = null,
                        val subsettings: String? = null)
