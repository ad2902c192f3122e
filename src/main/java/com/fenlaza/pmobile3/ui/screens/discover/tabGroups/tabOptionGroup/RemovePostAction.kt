/*
 * Delete success callback: removes the row whose position arrives as the extra value and shows a
 * deleted toast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class RemovePostAction(private val post: TabSearchTopicToPost) : (BaseResponseModel?, Any?) -> Unit {
    override fun invoke(response: BaseResponseModel?, extra: Any?) {
        // The extra must be the Int position of the deleted row.
        post.mPostListAdapter?.removeItem(extra as Int)

        post.activity.showCustomToast(post.getString(R.string.postDeletedLabel))
    }
}
