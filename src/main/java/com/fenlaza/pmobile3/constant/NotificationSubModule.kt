/*
 * Top-level notification sub-module codes; each string value equals its entry name.
 */
package com.fenlaza.pmobile3.constant

enum class NotificationSubModule(val notificationSubModule: String) {
    ALERT("ALERT"),
    INBOX("INBOX"),
    COMM_ACTIVITY_NOTI("COMM_ACTIVITY_NOTI")
}
