/*
 * Pairs a filter code with a single decimal value.
 */
package com.fenlaza.pmobile3.model.screener

import java.math.BigDecimal

class FilterValueReqRatio(
    var filterValueMobiles: BigDecimal?,
    var filterCodeMobile: String?
)
