/*
 * Passes each non-null price-alert update to the set-alert screen's success handler.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel

internal class AlertSuccessObserver(
    private val screen: SetAlertScreen
) : (UpdatePriceAlertModel?) -> Unit {
    override fun invoke(model: UpdatePriceAlertModel?) {
        // A null model is dropped, and the screen is not called.
        model?.let { screen.handleMessageAlertSuccess(it) }
    }
}
