/*
 * Error callback for a like request that restores the row's like state in the adapter from the
 * LikeRequest extra.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isLike

internal class ResetLikePostAction(private val post: TabSearchTopicToPost) : (AppException?, Any?) -> Boolean {
    override fun invoke(e: AppException?, extra: Any?): Boolean {
        (extra as? LikeRequest)?.let {
            post.mPostListAdapter?.resetLikePost(it.position, it.isLike())
        }
        // Always returns false, including when the extra is not a LikeRequest.
        return false
    }
}
