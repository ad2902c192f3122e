/*
 * A chat item that carries only a title string and no message model.
 */
package com.fenlaza.pmobile3.model.conversation

data class ChatSystem constructor(
    val title: String
) : ChatMessage()
