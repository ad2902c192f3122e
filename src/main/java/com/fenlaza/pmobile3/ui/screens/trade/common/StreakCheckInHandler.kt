/*
 * Handles a streak check-in response: when coins were earned it shows a toast with the count and
 * records today as the check-in date.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.StreakCheckInModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.getDateToday

internal class StreakCheckInHandler(
    private val screen: TradeScreen,
) : Function1<StreakCheckInModel?, Unit> {
    override fun invoke(responseModel: StreakCheckInModel?) {
        // A null response or null coins count as 0, so nothing is shown or saved.
        val coinEarned = responseModel?.coins ?: 0
        if (coinEarned > 0) {
            val content =
                screen.getString(
                    R.string.coinsEarnedForCheckInLabel,
                    coinEarned.toString(),
                )
            // With no attached activity the toast is skipped.
            screen.activity?.showCustomToast(
                content,
                true,
                R.drawable.icon_coins,
            )
            // Today's date is saved only after a positive award, even when the toast was skipped.
            PrefUser.saveDateStreakCheckIn(getDateToday())
        }
    }
}
