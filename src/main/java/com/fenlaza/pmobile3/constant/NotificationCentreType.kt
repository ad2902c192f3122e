/*
 * Lists the notification centre categories and maps each one to navigation action ids. One mapping
 * gives its main screen and the other gives its settings screen.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class NotificationCentreType {
    ALERTS,
    COMMUNITY_ACTIVITIES,
    MESSAGES,
    ANNOUNCEMENTS,
    PROMOTIONS,
    INBOX;

    companion object {
        fun getNavigateId(notifyType: NotificationCentreType) = when (notifyType) {
            ALERTS -> R.id.toMeAlert
            MESSAGES -> R.id.nav_conversation
            COMMUNITY_ACTIVITIES -> R.id.toNotificationDetailScreen
            else -> R.id.toInboxScreen
        }
        fun getNavigateIdNotifySetting(notifyType: NotificationCentreType) = when (notifyType) {
            ALERTS -> R.id.toAlertSettingScreen
            MESSAGES -> R.id.toConversationSetting
            COMMUNITY_ACTIVITIES -> R.id.toCommunityNotificationSettingScreen
            INBOX -> R.id.toInboxSetting
            else -> null
        }

    }
}
