/*
 * When a comment like request fails, restores the comment's like state in the adapter using the
 * position, like flag and sub-comment id carried by the failed request.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isLike

internal class LikeCommentErrorHandler(
    private val screen: PostDetailScreen,
) : Function2<AppException?, Any?, Boolean> {
    override fun invoke(exception: AppException?, body: Any?): Boolean {
        (body as? LikeRequest).also { resetAction ->
            if (resetAction != null) {
                screen.mAdapterComment?.resetLikeComment(
                    resetAction.position,
                    resetAction.isLike(),
                    resetAction.subCommentId,
                )
            }
        }
        // Always returns false; the exception is not inspected.
        return false
    }
}
