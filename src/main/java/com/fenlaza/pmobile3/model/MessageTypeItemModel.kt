/*
 * Pairs a numeric message type identifier with its display name.
 */
package com.fenlaza.pmobile3.model

data class MessageTypeItemModel(
    val messageTypeID: Int,
    val messageTypeName: String
)
