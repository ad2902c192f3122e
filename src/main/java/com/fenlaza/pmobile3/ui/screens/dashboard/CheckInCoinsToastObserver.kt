/*
 * Shows a coins toast for a streak check-in reward and records today as the check-in date.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.StreakCheckInModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.getDateToday

class CheckInCoinsToastObserver(private val screen: DashBoardScreen) : (StreakCheckInModel?) -> Unit {
    override fun invoke(model: StreakCheckInModel?) {
        model?.coins?.let { totalReward ->
            val reward = totalReward.toInt()
            // A null model, null coins or a reward of zero or less shows no toast and saves no
            // date. For example, coins of 5 become "5" in the formatted label.
            if (reward > 0) {
                val msg: String = screen.getString(R.string.coinsEarnedForCheckInLabel, reward.toString())
                screen.activity?.let {
                    it.showCustomToast(msg, true, R.drawable.icon_coins)
                }

                // Update date today to save status is called check in today
                PrefUser.saveDateStreakCheckIn(getDateToday())
            }
        }
    }
}
