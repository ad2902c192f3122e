/*
 * Notification text kinds, from EMPTY to CHANGE_GROUP_NAME, with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeNotifi{
    EMPTY,
    ACTOR_POST_OWNER,
    ACTOR_GROUP_NAME,
    GROUP_NAME,
    CHANGE_GROUP_NAME
}
