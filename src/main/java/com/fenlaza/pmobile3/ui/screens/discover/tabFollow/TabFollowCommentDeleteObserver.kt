/*
 * Handles the reply to a comment-delete request on the follow tab. When a reply arrives, TabFollow
 * applies the deletion through updatePostCommentDelete, and then a confirmation toast is shown.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Activity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import kotlin.jvm.internal.Lambda

internal class TabFollowCommentDeleteObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(1),
    (BaseResponseModel?) -> Unit {

    override fun invoke(baseResponseModel: BaseResponseModel?) {
        // Success is signalled by a non-null response; otherwise nothing changes
        // and no toast shows.
        if (baseResponseModel != null) {
            // This update runs before the toast and does not depend on an activity. So the comment
            // state still changes when no toast can be shown.
            tabFollow.updatePostCommentDelete()
            // When tabFollow.activity is null, only the toast is skipped.
            tabFollow.activity?.let {
                (it as Activity).showCustomToast(
                    tabFollow.getString(R.string.commentDeletedLabel)
                )
            }
        }
    }
}
