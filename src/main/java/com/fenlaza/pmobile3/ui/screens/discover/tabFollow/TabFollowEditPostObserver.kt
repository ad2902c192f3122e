/*
 * Writes an edited post returned by the server into the list row recorded in
 * TabFollow.mCurrentEditPostPosition. It then resets that position to -1, so a later response
 * cannot overwrite the same row.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import kotlin.jvm.internal.Lambda

internal class TabFollowEditPostObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(2),
    (PostDetailResponse?, Any?) -> Unit {

    override fun invoke(response: PostDetailResponse?, data: Any?) {
        // A negative position means no edit is pending. A null payload leaves both the row and the
        // pending position untouched.
        if (response?.data != null && tabFollow.mCurrentEditPostPosition >= 0) {
            tabFollow.mPostListAdapter?.updateItem(tabFollow.mCurrentEditPostPosition, response.data)
            tabFollow.mCurrentEditPostPosition = -1
        }
    }
}
