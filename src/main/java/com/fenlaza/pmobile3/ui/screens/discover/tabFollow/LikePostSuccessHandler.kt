/*
 * After a post like succeeds, reloads and notifies the post on every response, then submits a
 * LIKE_POST event only for likes, not unlikes, using the screen's group name and author user name.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isLike

internal class LikePostSuccessHandler(
    private val screen: PostDetailScreen,
) : Function2<BaseResponseModel?, Any?, Unit> {
    override fun invoke(responseModel: BaseResponseModel?, body: Any?) {
        // This runs before the body check, so the refresh happens even without a LikeRequest body.
        screen.reloadPostList()
        screen.notifyPostChanged()
        (body as? LikeRequest)?.also { likeRequest ->
            if (likeRequest.isLike()) {
                screen.mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        VerbType.LIKE_POST.verb,
                        screen.mGroupName,
                        authorUserName = screen.mAuthorUserName,
                    )
                )
            }
        }
    }
}
