/*
 * When a post like request fails, passes the request's like flag to resetPostLike; a body that is
 * not a LikeRequest is ignored.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isLike

internal class LikePostErrorHandler(private val screen: PostDetailScreen) :
    Function2<AppException?, Any?, Boolean> {
    override fun invoke(exception: AppException?, body: Any?): Boolean {
        (body as? LikeRequest).also { resetAction ->
            if (resetAction != null) {
                screen.resetPostLike(resetAction.isLike())
            }
        }
        // Always returns false, whatever the exception is.
        return false
    }
}
