/*
 * Asks mGroupViewModel to leave the current group, passing the conversation's room id, the stored
 * chat token and the KEY_CQ_CHAT_ID preference; a missing room id or token is passed as an empty
 * string.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUtil

internal class OpenMenuLeaveGroupAction(private val screen: ConversationMessageChatScreen) :
    Function0<Unit> {
    override fun invoke() {
        screen.mGroupViewModel.leaveGroup(
            screen.mConversation?.roomId.orEmpty(),
            PrefChatToken.getChatToken().orEmpty(),
            PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", ""),
        )
    }
}
