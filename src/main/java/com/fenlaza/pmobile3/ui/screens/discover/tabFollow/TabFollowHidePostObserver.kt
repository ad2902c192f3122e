/*
 * Flips the hidden state of one post row after a hide or unhide request returns. It uses the row
 * index and the post carried in the extra data.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import kotlin.jvm.internal.Lambda

internal class TabFollowHidePostObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(2),
    (BaseResponseModel?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        response: BaseResponseModel?,
        data: Any?
    ) {
        // Throws if data is not a Pair. The Int and PostModel type arguments cannot be checked at
        // runtime.
        data as Pair<Int, PostModel>

        // A null hidePost counts as false, so true is passed. For example, a post with hidePost =
        // true passes false.
        tabFollow.mPostListAdapter?.hidePost(data.first, !(data.second.hidePost ?: false))
    }
}
