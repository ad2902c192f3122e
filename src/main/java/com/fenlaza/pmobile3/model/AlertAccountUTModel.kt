/*
 * Carries an account alert's cash, CPF and SRS amounts, dates, code, message and timestamp as
 * mutable properties, each nullable and unset by default.
 */
package com.fenlaza.pmobile3.model

data class AlertAccountUTModel(
    var cashAmount: String? = null,
    var cashDate: String? = null,
    var code: Int? = null,
    var cpfDate: String? = null,
    var cpfoaAmount: String? = null,
    var cpfsaAmount: String? = null,
    var msg: String? = null,
    var srsAmount: String? = null,
    var timeStamp: String? = null
)
