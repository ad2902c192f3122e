package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

/**
 * Pairs each action on a group member's profile with an icon resource and a label resource.
 * values() returns the four constants in declaration order: make admin, message, view profile,
 * remove.
 */
enum class MessageViewMoreProfileInGroup(val drawableRes: Int, val stringRes: Int) {
    MAKE_GROUP_ADMIN(R.drawable.ic_user_conversation_admin,R.string.valueOfMakeGroupAdminLabel),
    MESSAGE_TO(R.drawable.ic_message_gray,R.string.valueOfMessageLabel),
    VIEW_PROFILE(R.drawable.ic_user_conversation_profile, R.string.valueOfViewProfileLabel),
    REMOVE(R.drawable.ic_user_conversation_remove,R.string.valueOfRemoveLabel)
}
