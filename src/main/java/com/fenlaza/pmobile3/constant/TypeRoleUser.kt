/*
 * Channel roles, each constant named exactly as its string value.
 */
package com.fenlaza.pmobile3.constant

enum class TypeRoleUser(val value: String) {
    channel_user("channel_user"),
    channel_admin("channel_admin")
}
