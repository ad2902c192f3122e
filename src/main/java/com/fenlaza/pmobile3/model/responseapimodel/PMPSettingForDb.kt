/*
 * Pairs an integer id, zero by default, with a settings string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PMPSettingForDb(
    var id: Int = 0,
    var pmpSettingModel: String
)
