/*
 * Handles an RDS status result by setting the footer trade label, then either requests the account
 * status or falls back to the delayed-price setup.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.usso.response.RDSStatusModel
import kotlin.jvm.internal.Lambda

internal class OptionDetailStatusAccountRdsObserver(private val screen: OptionDetailScreen) : Lambda<Unit>(2),
    Function2<RDSStatusModel?, String?, Unit>
{
    override fun invoke(
        rdsStatusModel: RDSStatusModel?,
        code: String?,
    ) {
        // Only a true statusAccount leads to getStatusAccount; a null model or a null or false
        // field never issues that request.
        if (rdsStatusModel?.statusAccount == true) {
            screen.binding?.lnFooterTrade?.tvTrade?.text = screen.getString(R.string.tradeLabel)
            screen.viewModel.getStatusAccount()
        } else {
            // This branch applies the same no-price-access state as the status-price handler:
            // openAccountLabel text, delay label visible, and initPmpConnectionsRatesSO(false).
            screen.binding?.lnFooterTrade?.tvTrade?.text = screen.getString(R.string.openAccountLabel)

            // Show tvPriceDelay
            screen.binding?.tvPriceDelay?.visibility = View.VISIBLE
            screen.initPmpConnectionsRatesSO(false)
        }
    }
}
