/*
 * Plain holder for a result's values. Every property is nullable and defaults to null, so partial
 * data fits, and amounts are kept as BigDecimal beside separate display strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.math.BigDecimal

data class RspResultModel(
    var msg: String? = null,
    var code: Int? = null,
    var divOp: String? = null,
    var divOpDisplay: String? = null,
    var invAmount: BigDecimal? = null,
    var invAmtDisplay: String? = null,
    var msgCode: String? = null,
    var msgDesc: String? = null,
    var basketID: Int? = null,
    var netSc: BigDecimal? = null,
    var orderno: Int? = null,
    var netScDisplay: String? = null,
    var keyRSP: String? = null
)
