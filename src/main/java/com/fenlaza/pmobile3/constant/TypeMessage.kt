/*
 * System chat event kinds keyed by string. Names and values differ, as SYSTEM_JOIN_TO_CHANNEL
 * holds system_join_channel.
 */
package com.fenlaza.pmobile3.constant

enum class TypeMessage(val value: String) {
    SYSTEM_ADD_TO_CHANNEL("system_add_to_channel"),
    SYSTEM_JOIN_TO_CHANNEL("system_join_channel"),
    SYSTEM_DIS_PLAYNAME_CHANGE("system_displayname_change"),

    SYSTEM_REMOVE_FROM_CHANNEL("system_remove_from_channel"),
    SYSTEM_LEAVE_CHANNEL("system_leave_channel")

}
