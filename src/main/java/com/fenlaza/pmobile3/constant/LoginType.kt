/*
 * Enum of login methods, each with its code kept as text.
 */
package com.fenlaza.pmobile3.constant

enum class LoginType(val value: String) {
    EMAIL_LOGIN("1"),
    MOBILE_LOGIN("2"),
    ACCOUNT_LOGIN("3"),
    ACTIVATE_LOGIN_B2B("4")
}
