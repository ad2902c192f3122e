/*
 * Acts only as a trigger: the response is ignored, and whether the streak request runs depends
 * solely on the screen's general app setting.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/** Requests the user's streak check-in when round 2 gamification is on. */
class GamificationStreakObserver(private val screen: DashBoardScreen) : (BaseResponseModel?) -> Unit {
    override fun invoke(model: BaseResponseModel?) {
        if (screen.getSettingGeneralApp().isOnRound2Gamification) {
            screen.mStreakCheckInViewModel.getUsersStreakCheckIn()
        }
    }
}
