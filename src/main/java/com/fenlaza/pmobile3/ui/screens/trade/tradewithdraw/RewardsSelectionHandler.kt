/*
 * Applies a rewards choice to the withdraw screen. A non-null index p3 is stored, and the amount
 * field is filled with p2 rounded to two decimals. The label p1 is then shown and decides the
 * description view.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentCrashWithdrawalStockBinding
import com.fenlaza.pmobile3.extensions.formatDecimal

internal class RewardsSelectionHandler(
    private val mFragment: WithDrawScreen,
    private val mView: FragmentCrashWithdrawalStockBinding,
) :
    (String?, String?, Int?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Int?) {
        mFragment.apply {
            p3?.let {
                indexRewardsSelected = it
                mView.iclWidthDrawAmount.edtWithDraw.apply {
                    setAutofill(true)
                    setText(p2.formatDecimal(maxDecimal = 2))
                }
            }
            mView.iclWidthDrawRewards.tvCurrency.setText(p1)
            // The description is turned on when the label contains the localized "other" text; a
            // null label leaves it as it was.
            p1?.let { setViewRewardsDescription(it.contains(getString(R.string.otherLabel))) }
        }
    }
}
