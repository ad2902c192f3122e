/*
 * Performs the same chat-list pop as PopToListChatAction; ExitGroupResultHandler schedules this
 * one after leaving.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter

internal class PopToListChatAfterExitAction(
    private val screen: ConversationInfoGroupScreen
) : Function0<Unit> {
    override fun invoke() {
        ConversationRouter.popToListChat(screen)
    }
}
