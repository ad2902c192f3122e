package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Pairs each chat option with an icon resource and a label resource. SEARCH uses the same pair as
 * MessageInfoGroupOption.SEARCH.
 */
enum class MessageInfoChatOption(val drawableRes: Int,val stringRes: Int) {
    CHAT_INFO(R.drawable.ic_info_thin,R.string.chatInfoLabel),
    SEARCH(R.drawable.ic_search_gray,R.string.searchLabel),
    DELETE_CHAT(R.drawable.ic_delete_conversation,R.string.deleteChatLabel)
}
