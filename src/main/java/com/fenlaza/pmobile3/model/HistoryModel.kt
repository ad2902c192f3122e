/*
 * Wraps a nullable list of history entries with password and two-factor requirement flags.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class HistoryModel(
    val history: List<HistoryItemModel>?,
    val passwordRequire: Boolean?,
    val twoFARequire: String?
    ) : BaseResponseModel()
