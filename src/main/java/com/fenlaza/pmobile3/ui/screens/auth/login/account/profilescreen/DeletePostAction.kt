/*
 * Deletes a bookmarked post through the bookmarks tab's post view model, then reports the deleted
 * id to the follow tab and, through the activity's fragment manager, to listeners.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class DeletePostAction(
    private val bookmarks: TabBookmarks,
    private val post: PostModel,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        deletePost()
    }

    private fun deletePost() {
        with(bookmarks.mPostViewModel) {
            // The list position is passed along with the ids, and missing ids are sent as empty
            // strings.
            deletePost(
                PostDetailRequest(
                    post.postId ?: "", post.group?.groupId ?: ""
                ), position
            ) {
                // On success, tell the follow tab and the parent screen which post was removed
                bookmarks.mPostViewModel.setPostIdDeleteOnTabFollow(post.postId ?: "")
                // Listeners must register this exact key on the activity's fragment manager, and
                // no result is posted when the fragment has no activity.
                bookmarks.activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_DELETE_POST_BOOKMARK_SUCCESSFUL",
                    bundleOf(
                        "DELETE_POST_BOOKMARK" to it.postId
                    )
                )
            }
        }
    }
}
