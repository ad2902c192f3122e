/*
 * Carries a fund order ticket's values as nullable strings, keeping new order values beside the
 * existing order's amount, fund code, source and frequency, plus switch-in display fields and
 * indicative NAVs.
 */
package com.fenlaza.pmobile3.model

/**
 * Every field defaults to null except requestType, which defaults to "I"; only invAmount and
 * fundName are var and can be reassigned in place, while other changes need copy().
 */
data class TradeTicketFundModifyModel(
    val action: String? = null,
    val fundSource: String? = null,
    val paymentCurrency: String? = null,
    var invAmount: String? = null, //Invested
    val unit: String? = null,
    val switchInID: String? = null,
    val dividendOption: String? = null,
    val salesCharge: String? = null,
    val fundSourceText: String? = null,
    val frequency: String? = null,
    val amount: String? = null,
    val fundCode: String? = null,
    var fundName: String? = null,
    val fundCurrency: String? = null,
    val requestType: String? = "I",
    val existingAmount: String? = null,
    val existingFundCode: String? = null,
    val existingFundSource: String? = null,
    val existingFrequency: String? = null,

    val titleSwitchIn : String? = null,
    val productIconSwitchIn : String? = null,
    val symbolSwitchIn : String? = null,
    val indicativeNAVSwitchOut : String? = null,
    val indicativeNAVSwitchIn : String? = null
)
