/*
 * Forwards each OptInSmartParkModel, including null, unchanged to the screen's setButtonSmartPark
 * to update the opt-in button.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.model.OptInSmartParkModel

internal class OptInSmartParkHandler(
    private val screen: TradeScreen,
) : Function1<OptInSmartParkModel?, Unit> {
    override fun invoke(userOptInSmartParkModel: OptInSmartParkModel?) {
        screen.setButtonSmartPark(userOptInSmartParkModel)
    }
}
