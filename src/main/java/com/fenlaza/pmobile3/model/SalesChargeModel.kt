/*
 * Holds a code, a message and a sales charge string, each nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class SalesChargeModel(
        val code: String? = null,
        val msg: String? = null,
        val salesCharge: String? = null
)
