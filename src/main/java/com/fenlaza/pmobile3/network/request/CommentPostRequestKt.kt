/*
 * Marks a comment request as a sub comment exactly when commentId is non-null.
 */
@file:JvmName("CommentPostRequestKt")

package com.fenlaza.pmobile3.network.request

fun CommentPostRequest.isSubComment() = commentId != null
