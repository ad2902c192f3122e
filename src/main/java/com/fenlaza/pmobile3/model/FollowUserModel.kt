/*
 * Pairs a user id with whether that user is currently followed.
 */
package com.fenlaza.pmobile3.model

data class FollowUserModel(
        var userId: String,
        var isFollowed: Boolean
)
