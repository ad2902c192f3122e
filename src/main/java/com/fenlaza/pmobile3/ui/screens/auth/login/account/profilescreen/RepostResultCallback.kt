package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab

internal class RepostResultCallback(
    private val profile: TabPostsProfile
) : (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(response: PostDetailResponse?, requestData: Any?) {
        // The request data must be the Int position of the reposted item, or the cast throws.
        profile.followAdapter?.updateValueRepost(requestData as Int)
        profile.repostWrite()
        // The repost joins the local list once, and only on the wall of its author (the parent
        // tab's user id, compared case-sensitively).
        response?.data?.let {
            if (it.author?.userId.equals(
                    (profile.parentFragment as? AccountInfoTab)?.cqUserId,
                    false
                )
            )
                profile.repostPostShareViewModel.addPostRepost(it)
        }
        profile.setListLocal()
        // Scrolls to the top so the rebuilt local list is shown from its first item.
        profile.mBinding?.rvPost?.scrollToPosition(0)
    }
}
