/*
 * Shows the price-counter result on the option detail screen, then calls postTokenGenerate on
 * ussoMarketViewModel; the code argument is ignored.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoModel
import kotlin.jvm.internal.Lambda

internal class OptionDetailPriceCounterObserver(private val screen: OptionDetailScreen) : Lambda<Unit>(2),
    Function2<PriceCounterInfoModel?, String?, Unit>
{
    override fun invoke(
        details: PriceCounterInfoModel?,
        code: String?,
    ) {
        screen.parseDataToView(details)
        screen.ussoMarketViewModel.postTokenGenerate()
    }
}
