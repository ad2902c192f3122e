package com.fenlaza.pmobile3.ui.customview.socialtextview.model

/**
 * What a tapped link in a post text stands for.
 */
enum class LinkedType {
    HASHTAG, COUNTER, MENTION, URL, HYPERLINK, TEXT
}
