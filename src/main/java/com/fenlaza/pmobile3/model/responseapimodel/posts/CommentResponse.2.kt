package com.fenlaza.pmobile3.model.responseapimodel.posts

/**
 * Sets the like flag and moves the count by one; the count is clamped so unliking at zero stays
 * zero.
 */
fun CommentModel.addLike(isAdd: Boolean) {
    isLiked = isAdd
    totalLike = maxOf(totalLike + (if (isAdd) 1 else -1), 0)
}
