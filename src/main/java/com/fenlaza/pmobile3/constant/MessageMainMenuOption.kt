package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Pairs the two main menu options with an icon resource and a label resource each.
 */
enum class MessageMainMenuOption(val drawableRes: Int,val stringRes: Int) {
    CREATE_NEW_GROUP_CHAT(R.drawable.ic_group_follow_share,R.string.newGroupChatLabel),
    SETTING(R.drawable.ic_setting_detail,R.string.notificationSettingsLabel)
}
