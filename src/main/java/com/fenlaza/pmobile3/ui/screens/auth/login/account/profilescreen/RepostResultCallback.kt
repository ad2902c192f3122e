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
        response?.data?.let {
            profile.repostPostShareViewModel.addPostRepost(it)
        }
        // The repost is added a second time when its author matches the parent tab's user id,
        // compared case-sensitively; the parent fragment must be an AccountInfoTab or the cast
        // throws.
        response?.data?.let {
            if (it.author?.userId.equals(
                    (profile.parentFragment as AccountInfoTab).cqUserId,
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
