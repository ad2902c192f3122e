package com.fenlaza.pmobile3.constant

/**
 * Alert sub-module codes; each string value equals its entry name.
 */
enum class NotificationAlertSubModule(val notificationAlertSubModule: String) {
    ACCT_ALERT("ACCT_ALERT"),
    PRICE_ALERT("PRICE_ALERT"),
    ORDER_ALERT("ORDER_ALERT")
}
