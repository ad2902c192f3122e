/*
 * Copies a loaded room's name and icon into the current conversation, redraws the group info, then
 * stores the room in the shared view model and on the screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import com.fenlaza.pmobile3.model.conversation.RoomInfoModel

internal class RoomInfoHandler(
    private val screen: ConversationInfoGroupScreen
) : Function1<RoomInfoModel?, Unit> {
    override fun invoke(room: RoomInfoModel?) {
        // A null room or null field sets the name and icon to empty strings.
        screen.mConversation?.roomName = room?.data?.name ?: ""
        screen.mConversation?.stringUri = room?.data?.icon ?: ""
        screen.setViewInfoGroup(room)
        // Only a non-null room is shared and kept.
        room?.let {
            screen.mConversationShareViewModel.updateRoomInfoModel(it)
            screen.mRoomInfoModel = it
        }
    }
}
