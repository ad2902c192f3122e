/*
 * Wraps a nullable list of positions that defaults to null when absent.
 */
package com.fenlaza.pmobile3.model

data class SearchPositionModel(
    val data: List<PositionModel>? = null
)
