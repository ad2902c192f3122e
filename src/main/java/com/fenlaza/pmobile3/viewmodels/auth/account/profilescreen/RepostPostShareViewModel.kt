/*
 * Keeps an in-memory list of reposted posts, newest first; resetting swaps in a new list rather
 * than clearing the old one.
 */
package com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen

import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

class RepostPostShareViewModel : ViewModel() {

    var listPost = mutableListOf<PostModel>()

    fun addPostRepost(post: PostModel) {
        listPost.add(0, post)
    }

    fun resetListPost() {
        listPost = mutableListOf()
    }

    fun deletePost(deletedPost: PostModel) {
        listPost.remove(deletedPost)
    }
}
