/*
 * Forwards non-null room info to mConversationShareViewModel.updateRoomInfoModel; a null value is
 * dropped, so no update happens.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import com.fenlaza.pmobile3.model.conversation.RoomInfoModel

internal class RoomInfoHandler(private val screen: ConversationMessageChatScreen) :
    Function1<RoomInfoModel?, Unit> {
    override fun invoke(roomInfo: RoomInfoModel?) {
        roomInfo?.let { screen.mConversationShareViewModel.updateRoomInfoModel(it) }
    }
}
