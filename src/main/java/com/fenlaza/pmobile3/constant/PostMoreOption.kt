/*
 * Options for a post's menu, split by blank lines into three groups.
 */
package com.fenlaza.pmobile3.constant

enum class PostMoreOption {
    BOOKMARK,
    NOT_INTERESTED,
    UNFOLLOW,
    MUTE,
    BLOCK,
    REPORT_POST,

    EDIT_POST,
    DELETE_POST,
    EDIT_POST_PRIVACY,

    SHARE,
    LEAVE_GROUP,
    MUTE_GROUP

}
