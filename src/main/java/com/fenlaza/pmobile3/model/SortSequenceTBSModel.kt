/*
 * Pairs a sort name with an integer sort type; both are required and non-null.
 */
package com.fenlaza.pmobile3.model

data class SortSequenceTBSModel(
    val sortName: String,
    val sortType: Int
)
