/*
 * Carries the four required, non-null parameters of a transaction history query, each written
 * under its Gson key name.
 */
package com.fenlaza.pmobile3.model.robo

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * The property accountRoboNo goes out under the key accountNo, so renaming the property leaves the
 * wire format unchanged.
 */
data class TransactionHistoryRoboRequestModel(
        @SerializedName("clientRefNo") val clientRefNo: String,
        @SerializedName("accountNo") val accountRoboNo: String,
        @SerializedName("expiredDate") val expiredDate: String,
        @SerializedName("currency") val currency: String
) : BaseMapRequest()
