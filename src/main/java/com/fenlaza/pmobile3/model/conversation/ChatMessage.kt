/*
 * Sealed root of chat items, so a when over its subclasses can be exhaustive.
 */
package com.fenlaza.pmobile3.model.conversation

sealed class ChatMessage
