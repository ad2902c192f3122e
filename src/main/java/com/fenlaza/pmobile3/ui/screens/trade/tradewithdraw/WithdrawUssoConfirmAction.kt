/*
 * Confirm callback that submits the USSO withdrawal form, passing the argument 2.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

internal class WithdrawUssoConfirmAction(private val mFragment: WithDrawScreen) :
    () -> Unit {
    override fun invoke() =
        mFragment.submitWithdrawalFormUSSO(2)

}
