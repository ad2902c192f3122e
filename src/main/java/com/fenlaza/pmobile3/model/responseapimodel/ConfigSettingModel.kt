/*
 * Holds an optional code, a list of DataConfigSetting entries and a message, each defaulting to
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ConfigSettingModel (
    val code : Int? = null,
    val list : List<DataConfigSetting>? = null,
    val msg : String? = null
)
