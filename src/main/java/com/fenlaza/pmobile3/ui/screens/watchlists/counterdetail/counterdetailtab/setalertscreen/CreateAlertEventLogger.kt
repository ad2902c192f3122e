/*
 * Logs one counter-detail analytics event, named for alert creation, carrying the alert values of
 * the four criteria models passed in at construction.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertModel

internal class CreateAlertEventLogger(
    private val priceTargetAbove: PriceAlertModel,
    private val priceTargetBelow: PriceAlertModel,
    private val changePercentUp: PriceAlertModel,
    private val changePercentDown: PriceAlertModel
) : () -> Unit {
    override fun invoke() {
        // Each value is read when invoke runs. A null alertValue becomes an empty string, so all
        // four keys are sent on every call.
        FirebaseExt.logCounterDetailEvent(
            "set_alert_create",
            "price_target_above" to (priceTargetAbove.alertValue ?: ""),
            "price_target_below" to (priceTargetBelow.alertValue ?: ""),
            "change_percent_above_target" to (changePercentUp.alertValue
                ?: ""),
            "change_percent_below_target" to (changePercentDown.alertValue
                ?: "")
        )
    }
}
