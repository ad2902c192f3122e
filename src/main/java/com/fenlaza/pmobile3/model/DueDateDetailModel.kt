/*
 * Groups unsettled positions under one currency with a subtotal and its display color. isExpand
 * starts true and is transient, so serializers that honor the flag skip it.
 */
package com.fenlaza.pmobile3.model

import kotlin.jvm.Transient

data class DueDateDetailModel(
        val currency: String? = null,
        val list: List<UnsettledPositionItemModel>? = null,
        val subTotal: String? = null,
        val subTotalColor: String? = null,
        @Transient var isExpand: Boolean = true
)
