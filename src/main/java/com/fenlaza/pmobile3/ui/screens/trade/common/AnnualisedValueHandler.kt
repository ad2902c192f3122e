/*
 * Passes each received AnnualisedValueModel, null included, unchanged to the screen's
 * initSmartParkCard, which decides how to render it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.model.AnnualisedValueModel

internal class AnnualisedValueHandler(
    private val screen: TradeScreen,
) : Function1<AnnualisedValueModel?, Unit> {
    override fun invoke(annualisedValueModel: AnnualisedValueModel?) {
        screen.initSmartParkCard(annualisedValueModel)
    }
}
