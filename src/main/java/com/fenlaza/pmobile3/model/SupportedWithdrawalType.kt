/*
 * Pairs a shown text with its value.
 */
package com.fenlaza.pmobile3.model

data class SupportedWithdrawalType(
    val text: String,
    val value: String
) {
    /**
     * String form omits value.
     */
    override fun toString(): String {
        return this.text
    }
}
