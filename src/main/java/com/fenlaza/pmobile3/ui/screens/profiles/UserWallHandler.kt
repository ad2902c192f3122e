/*
 * Stores the avatar from the user wall response, or null when the model or its data is null, and
 * then redraws it with initAvatarUser.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel

internal class UserWallHandler(private val profileScreen: ProfileScreen) :
    Function1<UserWallModel?, Unit> {

    override fun invoke(model: UserWallModel?) {
        profileScreen.mUserAvatar = model?.data?.avatar
        profileScreen.initAvatarUser()
    }
}
