/*
 * Inbox sub-module codes; each string value equals its entry name.
 */
package com.fenlaza.pmobile3.constant

enum class NotificationInboxSubModule(val notificationInboxSubModule: String) {
    ANNOUNCEMENT("ANNOUNCEMENT"),
    MESSAGE("MESSAGE")
}
