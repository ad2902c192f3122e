/*
 * Handles the result of a post edit or a privacy change. When the response carries post data, it
 * replaces the row stored in mCurrentEditPostPosition and clears that marker. Otherwise it reads a
 * position and PostModel from the extra pair, updates that row's privacy and shows a toast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class EditPostResultAction(private val post: TabSearchTopicToPost) : (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(response: PostDetailResponse?, extra: Any?) {
        if (response?.data != null) {
            // A negative position means no edit is pending, so the data is dropped; resetting to
            // -1 stops a later response from overwriting the same row.
            if (post.mCurrentEditPostPosition >= 0) {
                post.mPostListAdapter?.updateItem(post.mCurrentEditPostPosition, response.data)
                post.mCurrentEditPostPosition = -1
            }
        } else {
            // Both pair members are type-checked, so if either is not the expected type nothing
            // changes.
            val inputData = extra as? Pair<*, *>
            (inputData?.first as? Int)?.let { pos ->
                (inputData.second as? PostModel)?.let { postModel ->
                    post.mPostListAdapter?.updateItemPrivacy(pos, postModel)
                    post.activity.showCustomToast(post.getString(R.string.postPrivacyLabel))
                }
            }
        }
    }
}
