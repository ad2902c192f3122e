/*
 * Groups history entries under one currency, with mutable expand and sort state.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.SortType
import java.util.ArrayList
import java.util.UUID

data class TransHistoryModelRoot(
    val currency: String? = null,
    var isExpand:Boolean = true,
    val transHistory: ArrayList<TransHistoryModelUT>? = null,
    var sortType: Int = SortType.NORMAL.value,
    val id: String = UUID.randomUUID().toString()
)
