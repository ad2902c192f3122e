/*
 * Holds one summary row: optional CSS class, description and string values, plus a mutable height
 * defaulting to zero that Expose marks as not serialized.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.Expose
import java.util.ArrayList

data class FinancialSummaryItemModel(
    val cssClass: String? = null,
    val description: String? = null,
    val values: ArrayList<String>? = null,
    @Expose(serialize = false) var height: Int = 0
)
