/*
 * Hide-post success callback that toggles a row's hidden state in the adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

internal class HidePostAction(private val post: TabSearchTopicToPost) : (BaseResponseModel?, Any?) -> Unit {
    override fun invoke(response: BaseResponseModel?, extra: Any?) {
        val data = extra as Pair<Int, PostModel>
        // The extra must be a Pair of position and PostModel. The new flag is the inverse of
        // hidePost, with null treated as not hidden, so hidePost true passes false and null passes
        // true.
        post.mPostListAdapter?.hidePost(data.first, data.second.hidePost != true)
    }
}
