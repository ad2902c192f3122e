package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.model.usso.model.InvestorModel

/**
 * Maps every entry to a model, substituting 0.0 for a missing quantity and an empty string for a
 * missing name or unit.
 */
fun List<InvestorResponse>.convertToDomainModel() = map {
    InvestorModel(
        investQty = it.investQty ?: 0.0,
        investorName = it.investorName.orEmpty(),
        unit = it.unit.orEmpty()
    )
}
