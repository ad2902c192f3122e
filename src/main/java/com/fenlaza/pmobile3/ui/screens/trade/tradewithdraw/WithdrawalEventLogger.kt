/*
 * Callback that hands each WithdrawInfoModel it receives to the screen's logWithdrawalEvent.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.model.WithdrawInfoModel

internal class WithdrawalEventLogger(private val mFragment: WithDrawScreen) :
    (WithdrawInfoModel) -> Unit {
    override fun invoke(p1: WithdrawInfoModel) = mFragment.logWithdrawalEvent(p1)

}
