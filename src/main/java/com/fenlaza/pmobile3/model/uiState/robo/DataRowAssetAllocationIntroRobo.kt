/*
 * Holds one asset-allocation intro row: an Int type and text, an optional value string, and a
 * mutable color and percent.
 */
package com.fenlaza.pmobile3.model.uiState.robo

data class DataRowAssetAllocationIntroRobo(
    val type: Int,
    val text: Int,
    val value: String?,
    var color: Int?,
    var percent: Double
) {
    companion object {
        /**
         * Distinct codes 0 to 2 for header, data and note rows.
         */
        const val ROW_HEADER = 0
        const val ROW_DATA = 1
        const val ROW_NOTE = 2
    }
}
