/*
 * Mutable holder of three nullable strings, dateEx, paymentDate and dividendPayout, each
 * defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DividendModel(
    var dateEx: String? = null,
    var paymentDate: String? = null,
    var dividendPayout: String? = null
)
