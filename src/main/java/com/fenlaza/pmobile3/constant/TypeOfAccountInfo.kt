/*
 * Contexts for showing account info: the default account, another user, or an account reached from
 * chat.
 */
package com.fenlaza.pmobile3.constant

enum class TypeOfAccountInfo {
    ACCOUNT_DEFAULT,
    ACCOUNT_USER_OTHER,
    ACCOUNT_FROM_CHAT
}
