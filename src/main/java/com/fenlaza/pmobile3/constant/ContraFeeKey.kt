/*
 * Pairs the custody fee constant with the string CUSTODY FEE, which contains a space.
 */
package com.fenlaza.pmobile3.constant

enum class ContraFeeKey(val value: String) {
    CUSTODY_FEE("CUSTODY FEE")
}
