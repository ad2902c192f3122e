/*
 * Wraps a received event: name, data, broadcast and sequence number, all nullable.
 */
package com.fenlaza.pmobile3.model.conversation

data class ReceiveMessageModel(
        var event: String? = null,
        var data: ReceiveMessageDataModel? = null,
        var broadcast: BroadcastModel? = null,
        var seq: Int? = null)
