package com.fenlaza.pmobile3.model.usso.model

/**
 * Defaults let an entry be built with no unit, which means empty.
 */
data class InvestorModel(
    val investQty: Double = 0.0,
    val investorName: String = "",
    val unit: String = "" // Đơn vị đầu tư (nếu có)
)
