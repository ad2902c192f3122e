/*
 * Applies an account-number choice to the withdraw screen: a non-null index p3 is saved as the
 * selected option, and the label p1 is always written into the account field.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding

internal class AccountNoSelectionHandler(
    private val mFragment: WithDrawScreen,
    private val mView: FragmentCrashWithdrawalStockBinding,
) :
    (String?, String?, Int?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Int?) {
        mFragment.apply {
            // A null index keeps the earlier selection.
            p3?.let {
                indexAccountNoOptionSelected = it
            }
            mView.iclWidthDrawAccountNo.tvCurrency.setText(p1)
        }
    }
}
