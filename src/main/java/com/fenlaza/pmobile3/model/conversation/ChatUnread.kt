/*
 * A stateless singleton item, so every use refers to one shared instance.
 */
package com.fenlaza.pmobile3.model.conversation

object ChatUnread : ChatMessage()
