/*
 * Runs once a post is deleted: publishes its id as a fragment result, marks it deleted for the
 * follow tab, shows a toast, then navigates back.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class DeletePostCallback(private val screen: PostDetailScreen, private val post: PostModel) :
    Function1<PostDetailRequest, Unit> {
    override fun invoke(it: PostDetailRequest) {
        val bundle = bundleOf("BUNDLE_DELETE_POST_DETAIL" to post.postId)
        // Skipped when the screen is detached, because activity is then null.
        screen.activity?.supportFragmentManager?.setFragmentResult("KEY_DELETE_POST_DETAIL", bundle)
        screen.mFollowViewModel.setPostIdDeleteOnTabFollow(screen.postId ?: "")
        screen.activity.showCustomToast(screen.getString(R.string.postDeletedLabel))
        // Navigating back comes last, after the result, the deletion record and the toast have
        // been issued.
        screen.onBackPress()
    }
}
