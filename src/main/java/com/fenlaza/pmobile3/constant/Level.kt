/*
 * Enum of experience levels, each with a title resource and a stored value.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * titleId is the label to display, and value is the plain English text.
 */
enum class Level(val titleId: Int, val value: String){
    BEGINNER(R.string.setUpBeginnerLabel, "Beginner"),
    INTERMEDIATE(R.string.setUpIntermediateLabel, "Intermediate"),
    ADVANCED(R.string.setUpAdvancedLabel, "Advanced")
}
