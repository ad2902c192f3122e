/*
 * Passes a post to the share ViewModel of the parent account tab; returns null and does nothing
 * when the parent is not an AccountInfoTab or its ViewModel is null.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab

internal class ChangeProfilePostShareAction(
    private val profile: TabPostsProfile,
    private val post: PostModel
) : () -> Unit? {
    override fun invoke(): Unit? {
        return (profile.parentFragment as? AccountInfoTab)?.mPostShareViewModel?.changePostProfileShareViewModel(post)
    }
}
