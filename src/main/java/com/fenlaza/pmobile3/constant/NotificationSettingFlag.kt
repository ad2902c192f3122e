/*
 * Maps each notification setting toggle to its key string. ALL_NOTIFY's key is camelCase, while
 * the others use snake_case.
 */
package com.fenlaza.pmobile3.constant

enum class NotificationSettingFlag(val flag: String) {
    POST_NOTIFY("post_noti_flg"),
    TAG_NOTIFY("tag_noti_flg"),
    COMMENT_NOTIFY("comment_noti_flg"),
    EVENT_NOTIFY("event_noti_flg"),
    DIRECT_MESSAGE("direct_message_noti_flg"),
    GROUP_MESSAGE("group_message_noti_flg"),
    REQUEST_MESSAGE("friend_request_noti_flg"),
    ALL_NOTIFY("allNotiFlg")
}
