/*
 * Click and view events on posts and comments. Likes come in like and unlike pairs for posts,
 * comments and sub-comments, next to view, reply, repost and share events.
 */
package com.fenlaza.pmobile3.constant

enum class TypeOfClickFollow {
    CLICK_EDIT_COMMENT,
    VIEW_GROUP_DETAIL,
    VIEW_POST,
    VIEW_USER,
    VIEW_MENU,
    VIEW_SHARE,
    CLICK_LIKE_POST,
    CLICK_UNLIKE_POST,
    CLICK_REPOST,
    VIEW_COMMENT,
    REPLY_COMMENT,
    SHOW_ALL_COMMENT,
    CLICK_LIKE_COMMENT,
    CLICK_UNLIKE_COMMENT,
    CLICK_LIKE_SUB_COMMENT,
    CLICK_UNLIKE_SUB_COMMENT,
    VIEW_IMAGE,
    VIEW_HASHTAG,
    CLICK_SHARE
}
