package com.fenlaza.pmobile3.model.responseapimodel

/** Whether the ledger of a currency has funds to convert, and the message to show when not. */
data class ValidateCounterFxInvestModel(
    val hasAvailableFund: Boolean? = null,
    val validationMessage: String? = null
) : BaseResponseModel()
