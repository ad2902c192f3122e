/*
 * Click and view events on group posts, such as profile, image, favorite and repost.
 */
package com.fenlaza.pmobile3.constant

enum class TypeOfClickPostGroup {
    VIEW_PROFILE,
    VIEW_MENU,
    VIEW_IMAGE,
    VIEW_POST,
    VIEW_HASHTAG,
    VIEW_COMMENT,
    CLICK_FAVORITE,
    CLICK_REPOST,
    CLICK_SHARE
}
