/*
 * Shared spellings for conversation fields, room-type codes and follow directions, so every caller
 * uses the same string for each.
 */
package com.fenlaza.pmobile3.network.constant.conversation

object ConversationConstant {
    const val KEY_TYPE = "type"
    const val KEY_ROOM_ID = "roomId"
    const val KEY_ROOM_NAME = "roomName"
    const val KEY_FILE = "file"
    const val KEY_DESCRIPTION = "description"
    const val KEY_MESSAGE = "message"
    /**
     * Keys are matched exactly, so the mixed casing and separators here must be kept.
     */
    const val KEY_USER_ID = "userID"
    const val KEY_CHAT_TOKEN = "chatToken"
    const val KEY_SEARCH_STRING = "search_string"
    const val KEY_BEFORE = "before"

    /**
     * Single-letter codes that tell group rooms from direct rooms.
     */
    object TypeRoomChat {
        const val GROUP = "O"
        const val DIRECT = "D"
    }

    object TypeFollow {
        const val FOLLOWING = "following"
        const val FOLLOWER = "follower"
    }
}
