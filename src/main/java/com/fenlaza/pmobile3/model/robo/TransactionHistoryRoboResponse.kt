/*
 * Extends the base response with the history payload under the data key, which stays null when
 * that key is absent.
 */
package com.fenlaza.pmobile3.model.robo

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TransactionHistoryRoboResponse(
        @SerializedName("data") val data: TransactionHistoryRoboData? = null
) : BaseResponseModel()
