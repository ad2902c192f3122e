/*
 * Describes a like or unlike on a post, or on a comment when commentId is set. The companion
 * factories always use the Like type and pick Do or Undo. position is @Transient, so Gson skips it
 * by default and it stays on the client.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class LikeRequest(
	@SerializedName("postId")
	val postId: String,
	@SerializedName("groupId")
	val groupId: String,
	@SerializedName("action")
	val action: String,
	@SerializedName("type")
	val type: String,
	@SerializedName("commentId")
	val commentId: String? = null,
	@SerializedName("subCommentId")
	val subCommentId: String? = null,
	@Transient
	val position: Int = -1,
): BaseMapRequest() {

	companion object {
		/**
		 * Null ids become empty strings; commentId stays null, so isForComment() is false for the
		 * result.
		 */
		fun likePost(
			postId: String?,
			groupId: String?,
			position: Int = -1,
		): LikeRequest {
			return LikeRequest(
				postId ?: "",
				groupId ?: "",
				LikePostAction.Do.value,
				LikePostType.Like.value,
				position = position
			)
		}

		fun unlikePost(
			postId: String?,
			groupId: String?,
			position: Int = -1,
		): LikeRequest {
			return LikeRequest(
				postId ?: "",
				groupId ?: "",
				LikePostAction.Undo.value,
				LikePostType.Like.value,
				position = position
			)
		}

		fun likeComment(
			postId: String?,
			groupId: String?,
			commentId: String?,
			subCommentId: String? = null,
			position: Int = -1,
		): LikeRequest {
			// position is passed positionally after named arguments, which compiles because
			// commentId and subCommentId sit in their own slots.
			return LikeRequest(
				postId ?: "",
				groupId ?: "",
				LikePostAction.Do.value,
				LikePostType.Like.value,
				commentId = commentId,
				subCommentId = subCommentId,
				position
			)
		}

		fun unlikeComment(
			postId: String?,
			groupId: String?,
			commentId: String?,
			subCommentId: String? = null,
			position: Int = -1,
		): LikeRequest {
			// Same as likeComment but with the Undo action.
			return LikeRequest(
				postId ?: "",
				groupId ?: "",
				LikePostAction.Undo.value,
				LikePostType.Like.value,
				commentId = commentId,
				subCommentId = subCommentId,
				position
			)
		}
	}
}
