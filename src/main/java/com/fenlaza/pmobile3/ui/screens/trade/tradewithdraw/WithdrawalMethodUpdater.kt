/*
 * Applies a withdrawal-method choice: stores the value p2 on the screen and shows the label p1. A
 * null p2 becomes an empty string.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding

internal class WithdrawalMethodUpdater(
    private val mFragment: WithDrawScreen,
    private val mView: FragmentCrashWithdrawalStockBinding,
) :
    (String?, String?, Int?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Int?) {
        mFragment.mWithDrawalMethod = p2 ?: ""
        mView.tvWidthDrawMethod.setText(p1)
    }
}
