/*
 * Applies a currency choice: stores the index p3 on the screen, shows the label p1 in the currency
 * field, then rebuilds the withdraw dialog.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding

internal class CurrencySelectionHandler(
    private val mFragment: WithDrawScreen,
    private val mView: FragmentCrashWithdrawalStockBinding,
) :
    (String?, String?, Int?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Int?) {
        mFragment.apply {
            // Stored even when null, so a null index overwrites the previous currency index.
            mIndexCurrency = p3
            mView.iclWidthDrawCurrency.tvCurrency.setText(p1)
            setUpDialogWithdraw()
        }
    }
}
