/*
 * Labels whether a user has a community profile, with integer codes 1 and 2.
 */
package com.fenlaza.pmobile3.constant

enum class UserType(val type: Int) {
    EXIST_COMMUNITY_PROFILE(1),
    NOT_HAVE_COMMUNITY_PROFILE(2)
}
