/*
 * Given a member, runs the group view model's leaveGroup for that member's chat id in the current
 * room, with the stored chat token and a true flag.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.UserMessageModel

internal class LeaveGroupForMemberAction(
    private val screen: ConversationInfoGroupScreen
) : Function1<UserMessageModel, Unit> {
    override fun invoke(it: UserMessageModel) {
        // A missing room id, token or chat id is sent as an empty string, not null.
        screen.mGroupViewModel.leaveGroup(
            screen.mRoomInfoModel.data?.id ?: "",
            PrefChatToken.getChatToken() ?: "",
            it.chatId ?: "",
            true
        )
    }
}
