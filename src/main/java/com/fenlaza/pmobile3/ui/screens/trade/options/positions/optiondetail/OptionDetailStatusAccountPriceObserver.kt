/*
 * Reacts to an account-status result by showing or hiding the price-delay label and passing a
 * matching flag to initPmpConnectionsRatesSO, decided only by priceaccess.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import android.view.View
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel
import kotlin.jvm.internal.Lambda

internal class OptionDetailStatusAccountPriceObserver(private val screen: OptionDetailScreen) : Lambda<Unit>(2),
    Function2<StatusAccountModel?, String?, Unit>
{
    override fun invoke(
        statusAccountModel: StatusAccountModel?,
        code: String?,
    ) {
        // A null model, or a priceaccess that is null or false, takes the else branch, so the
        // delay label shows and false is passed.
        if (statusAccountModel?.priceaccess == true) {
            // Hide tvPriceDelay
            screen.binding?.tvPriceDelay?.visibility = View.GONE
            screen.initPmpConnectionsRatesSO(true)
        } else {
            // Show tvPriceDelay
            screen.binding?.tvPriceDelay?.visibility = View.VISIBLE
            screen.initPmpConnectionsRatesSO(false)
        }
    }
}
