/*
 * Pairs an image's numeric id with a file path that may be null.
 */
package com.fenlaza.pmobile3.model.conversation

data class ConversationImageModel(val id: Long, val path: String?)
