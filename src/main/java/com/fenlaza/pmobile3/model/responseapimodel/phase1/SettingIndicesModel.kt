/*
 * Pairs an indices name with its checked flag; neither field has a default.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class SettingIndicesModel(
    val nameIndices : String,
    val isChecked : Boolean
)
