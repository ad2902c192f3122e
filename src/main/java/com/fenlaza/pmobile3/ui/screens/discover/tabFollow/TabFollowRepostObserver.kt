/*
 * After a repost returns, it runs TabFollow's repost step and then publishes the reposted post as
 * a fragment result under KEY_UPDATE_FOLLOW_AFTER_REPOST.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import kotlin.jvm.internal.Lambda

internal class TabFollowRepostObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(2),
    (PostDetailResponse?, Any?) -> Unit {

    override fun invoke(response: PostDetailResponse?, data: Any?) {
        tabFollow.repostWrite()
        // With no activity, no result is sent. A null response still sends a bundle whose value is
        // null.
        tabFollow.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST",
            bundleOf("BUNDLE_ARG_REPOST" to response?.data)
        )
    }
}
