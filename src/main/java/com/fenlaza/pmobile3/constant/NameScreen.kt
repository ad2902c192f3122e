package com.fenlaza.pmobile3.constant

/**
 * Marks which tab a screen was opened from: the group tab or the bookmarks tab.
 */
enum class NameScreen {
    FROM_TAB_GROUP,
    FROM_TAB_BOOKMARKS
}
