/*
 * Enum of login entry points, each with its number, counting down.
 */
package com.fenlaza.pmobile3.constant

enum class LoginWhere(val value: Int) {
    EMAIL_LOGIN(2),
    MOBILE_LOGIN(1),
    ACCOUNT_LOGIN(0)
}
