/*
 * After a comment like succeeds, reloads and notifies the post list only when the liked comment is
 * the post's latest comment; likes on other comments leave the list untouched.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.LikeRequest

internal class LikeCommentSuccessHandler(
    private val screen: PostDetailScreen,
) : Function2<BaseResponseModel?, Any?, Unit> {
    override fun invoke(responseModel: BaseResponseModel?, body: Any?) {
        (body as? LikeRequest)?.also { likeRequest ->
            if (likeRequest.commentId == screen.mPost?.latestComment?.id) {
                screen.reloadPostList()
                screen.notifyPostChanged()
            }
        }
    }
}
