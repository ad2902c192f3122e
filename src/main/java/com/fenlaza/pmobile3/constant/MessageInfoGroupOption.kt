package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Pairs each group option with an icon resource and a label resource. It shares its SEARCH pair
 * with MessageInfoChatOption.SEARCH.
 */
enum class MessageInfoGroupOption(val drawableRes: Int,val stringRes: Int) {
    GROUP_INFO(R.drawable.ic_info_thin, R.string.groupInfoLabel),
    SEARCH(R.drawable.ic_search_gray, R.string.searchLabel),
    EXIT_GROUP(R.drawable.ic_logout_right, R.string.exitGroupLabel)
}
