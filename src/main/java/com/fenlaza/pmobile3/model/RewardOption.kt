/*
 * Holds a reward's amount, code and text, and toString returns only the text.
 */
package com.fenlaza.pmobile3.model

data class RewardOption(
    val amount: String,
    val code: String,
    val text: String
) {
    override fun toString(): String {
        return text
    }
}
