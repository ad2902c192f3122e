/*
 * Three constants naming which follow-related user list is meant: following, followers or blocked.
 */
package com.fenlaza.pmobile3.constant

enum class UserFollow {
    USER_FOLLOWING,
    USER_FOLLOWERS,
    USER_BLOCKED,
}
