/*
 * Passes the avatar from a user profile response to the shared trade and account view model. A
 * null model or null data passes null.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel

class AvatarUpdateObserver(private val screen: DashBoardScreen) : (UserProfileModel?) -> Unit {
    override fun invoke(model: UserProfileModel?) {
        screen.mTradeAndAccountShareViewModel.updateAvatar(model?.data?.avatar)
    }
}
