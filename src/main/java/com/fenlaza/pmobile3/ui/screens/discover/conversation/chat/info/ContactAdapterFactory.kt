/*
 * Creates a fresh conversation contact adapter on each call, with setRole(true) applied before it
 * is returned.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter

internal object ContactAdapterFactory : Function0<ConversationContactAdapter> {
    override fun invoke(): ConversationContactAdapter {
        return ConversationContactAdapter().setRole(true)
    }
}
