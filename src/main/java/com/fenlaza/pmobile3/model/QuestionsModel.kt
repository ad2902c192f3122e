/*
 * A text and value option whose mutable isSelected flag records whether it is chosen.
 */
package com.fenlaza.pmobile3.model

data class QuestionsModel(
    val text: String? = null,
    val value: String? = null,
    var isSelected: Boolean = false
)
