/*
 * Loads the first page of posts once the profile arrives; a null profile or user id loads with an
 * empty id.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel

internal class LoadFirstPostPage(
    private val profile: TabPostsProfile
) : (UserProfileModel?) -> Unit {
    override fun invoke(profileModel: UserProfileModel?) {
        val userId = profileModel?.data?.user_id ?: ""
        profile.loadPostPage(1, userId)
    }
}
