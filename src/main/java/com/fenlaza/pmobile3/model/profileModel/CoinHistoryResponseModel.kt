package com.fenlaza.pmobile3.model.profileModel

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/** The coin transactions of the user and when coins next expire. */
data class CoinHistoryResponseModel(
    val coinTransactions: List<CoinTransactionModel>? = null,
    val coinsWillExpiry: String? = null
) : BaseResponseModel()
