/*
 * Holds the lowercase strings for follow actions and relationship states.
 */
package com.fenlaza.pmobile3.constant

enum class FollowUser(val value: String) {
    FOLLOW("follow"),
    UNFOLLOW("unfollow"),
    FOLLOWING("following"),
    FOLLOWER("follower"),
    BLOCKED("blocked")
}
