/*
 * Pairs display text with a mutable value and an optional color id.
 */
package com.fenlaza.pmobile3.model

import java.util.UUID

/**
 * Id defaults to a fresh random UUID string, but copy() keeps the original id.
 */
data class ItemDialogTBSCeil(
    val text: String? = null,
    var value: String? = null,
    val colorId: Int? = null,
    val id: String = UUID.randomUUID().toString()
)
