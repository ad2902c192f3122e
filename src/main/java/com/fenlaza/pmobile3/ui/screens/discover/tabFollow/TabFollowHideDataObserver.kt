/*
 * Handles the result of hiding a comment. When the extra data is a List, it clears the current
 * post's latest comment, has TabFollow update the post and clear its position, and shows a toast.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Activity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import kotlin.jvm.internal.Lambda

internal class TabFollowHideDataObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(2),
    (BaseResponseModel?, Any?) -> Unit {

    override fun invoke(baseResponseModel: BaseResponseModel?, data: Any?) {
        if (data is List<*>) {
            // The post is changed in place. If mPost is null, this step is skipped, but the update
            // and the toast still run.
            tabFollow.mPost?.latestComment = null
            tabFollow.updatePostAndClearPosition()
            (tabFollow.activity as Activity).showCustomToast(
                tabFollow.getString(R.string.youHidCommentLabel)
            )
        }
    }
}
