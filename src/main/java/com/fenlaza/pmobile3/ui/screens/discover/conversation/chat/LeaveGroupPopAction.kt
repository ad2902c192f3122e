/*
 * Navigates the screen back to the chat list through ConversationRouter.popToListChat;
 * LeaveGroupResponseHandler passes it to mGroupViewModel.delay as the step after leaving.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter

internal class LeaveGroupPopAction(private val screen: ConversationMessageChatScreen) :
    Function0<Unit> {
    override fun invoke() {
        ConversationRouter.popToListChat(screen)
    }
}
