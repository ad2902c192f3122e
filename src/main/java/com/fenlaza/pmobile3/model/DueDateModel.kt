/*
 * Describes one stock's positions due on one date, split into per-currency detail groups.
 */
package com.fenlaza.pmobile3.model

import java.util.UUID
import kotlin.jvm.Transient

/**
 * id gets a fresh random UUID for each instance and takes part in equals, so two otherwise
 * identical entries are unequal.
 */
data class DueDateModel(
    val dueDate: String? = null,
    val stockName: String? = null,
    val counterID: String? = null,
    val totalQuantity: String? = null,
    val totalQuantityColor: String? = null,
    val list: List<DueDateDetailModel>? = null,
    @Transient val id: String = UUID.randomUUID().toString()
): OutstandingPositionBaseModel()
