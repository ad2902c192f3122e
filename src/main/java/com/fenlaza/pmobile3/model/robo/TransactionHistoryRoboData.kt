/*
 * Gson maps the lastUpdatedDate and txHistory JSON keys onto these fields, and a missing key
 * leaves its field null.
 */
package com.fenlaza.pmobile3.model.robo

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRoboData(
        @SerializedName("lastUpdatedDate") var lastUpdateDate: String? = null,
        @SerializedName("txHistory") var txHistory: List<TxHistory>? = null
)
