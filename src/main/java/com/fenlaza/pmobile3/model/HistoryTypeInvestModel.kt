/*
 * Response carrying a nullable list of history types, null when absent.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class HistoryTypeInvestModel(
    val data: List<HistoryType>? = null
    ) : BaseResponseModel()
