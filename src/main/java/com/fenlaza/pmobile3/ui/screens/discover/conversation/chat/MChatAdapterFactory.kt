/*
 * Singleton supplier that builds a fresh MessageChatAdapter on each call rather than reusing one.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.adapter.conversation.MessageChatAdapter

internal object MChatAdapterFactory : Function0<MessageChatAdapter> {
    override fun invoke(): MessageChatAdapter {
        return MessageChatAdapter()
    }
}
