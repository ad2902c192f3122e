/*
 * Sends the withdrawal form through the view model with the notification's auth token and
 * WithdrawalEventLogger as the callback, then clears the form fields.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import android.content.Context
import com.fenlaza.pmobile3.model.WithdrawInfoModel
import com.fenlaza.pmobile3.model.WithdrawalStockModel

internal class WithdrawalSubmitAction(
    private val mFragment: WithDrawScreen,
    private val ct: Context,
    private val notify: WithdrawalStockModel,
    private val widthDrawInfoModel: WithdrawInfoModel,
) : () -> Unit {
    override operator fun invoke() {
        mFragment.apply {
            // A null auth token is sent as an empty string.
            mWithDrawViewModel.submitWithdrawalFormInfo(
                ct,
                notify.authToken.orEmpty(),
                widthDrawInfoModel,
                WithdrawalEventLogger(mFragment)
            )
            resetAllField()
        }
    }
}
