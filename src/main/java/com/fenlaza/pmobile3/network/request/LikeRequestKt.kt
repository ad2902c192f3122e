/*
 * Adds two checks on LikeRequest; JvmName fixes the name of the Java class that holds them.
 */
@file:JvmName("LikeRequestKt")

package com.fenlaza.pmobile3.network.request

fun LikeRequest.isLike() = type == LikePostType.Like.value && action == LikePostAction.Do.value

fun LikeRequest.isForComment(): Boolean {
	return commentId != null
}
