/*
 * Deferred delete action bound to one post and its list position; invoking it asks the owning
 * screen's action view model to delete that post.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class DeletePostAction(private val post: TabSearchTopicToPost, private val postModel: PostModel, private val position: Int) : () -> Unit {
    override fun invoke() {
        // A null post id or group id is sent as an empty string, and position is passed alongside
        // the request.
        post.mActionPostViewModel.deletePost(PostDetailRequest(postId = postModel.postId
                ?: "", groupId = postModel.group?.groupId ?: ""), position)
    }
}
