/*
 * Reacts to a comment delete response by publishing the post as a fragment result, then removing
 * the comment from the adapter, updating the post and showing a toast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class DeleteCommentHandler(
    private val screen: PostDetailScreen,
) : Function2<BaseResponseModel?, Any?, Unit> {
    override fun invoke(responseModel: BaseResponseModel?, body: Any?) {
        // This is published before the body check, so it is sent even when the body is not a list.
        // A body of ["c1","s1"] then passes c1 as commentId and s1 as subCommentId.
        screen.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_DELETE_COMMENT",
            bundleOf("ARG_POST" to screen.mPost),
        )
        (body as? List<*>)?.also { ids ->
            screen.mAdapterComment?.deleteComment(
                commentId = ids.firstOrNull() as String?,
                subCommentId = ids.lastOrNull() as String?,
            )
            screen.updatePostCommentDelete()
            screen.activity?.showCustomToast(screen.getString(R.string.commentDeletedLabel))
        }
    }
}
