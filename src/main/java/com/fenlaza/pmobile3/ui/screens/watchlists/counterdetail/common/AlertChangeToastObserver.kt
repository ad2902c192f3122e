/*
 * Shows a toast each time an update is emitted, building the text from the tab's current alert
 * fields rather than from the emitted model.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class AlertChangeToastObserver(private val tab: CounterDetailQuotesTab) :
    (UpdatePriceAlertModel?) -> Unit {
    override fun invoke(param: UpdatePriceAlertModel?) {
        // Nothing is shown when the tab has no activity.
        tab.activity?.showCustomToast(
            tab.getString(
                R.string.alertChangePercentLabel,
                (if (tab.mIsPCTChangeDown == true) "-" else "+") + tab.mAlertValue
            )
        )
    }
}
