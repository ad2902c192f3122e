/*
 * Builds and shows the pre-market risk disclosure form only when the stored option equals
 * NOT_OTP_RDS; any other value, including null, leaves the screen as it is. The form gets a
 * callback that asks the trade ticket view model to record the OTP_RDS acknowledgement, handing it
 * a follow-up action that shows an acknowledgement alert. The alert's button closes the form and
 * updates the screen's acknowledgement view with the text and value given here.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OTP_MARKET
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify
import com.fenlaza.pmobile3.ui.common.DialogRiskDisclosureForm
import com.fenlaza.pmobile3.ui.common.showAlertDialog

/**
 * Shows the pre-market risk disclosure form when the option is NOT_OTP_RDS;
 * on accept, acknowledges RDS and then updates the acknowledgement view.
 */
internal class PreMarketRiskDisclosureAction(
    private val isOptPreMarket: String?,
    private val screen: TabMarketOrderScreen,
    private val context: Context,
    private val text: String,
    private val value: String,
) : () -> Unit {
    override fun invoke() {
        if (isOptPreMarket == OTP_MARKET.NOT_OTP_RDS.viewType) {
            // The form is stored on the screen so that the alert's button can dismiss it later.
            screen.dialogRiskDisclosureForm =
                DialogRiskDisclosureForm.newInstance(
                    WithDrawTermConditionModify(
                        screen.getString(R.string.preMarketRiskDisclosureContent),
                        screen.getPreSession()?.premarketRDS,
                        true
                    ),
                    {
                        // Not run here; it is passed to acknowledgeRDS below.
                        val action = {
                            screen.dialogGlobal = context.showAlertDialog(
                                mess = screen.getString(R.string.acknowledgementDialogContent),
                                buttonText = screen.getString(R.string.acknowledgementLabel),
                            ) {
                                // Reads the screen's field when the button is pressed, so it
                                // dismisses whichever form is stored at that time.
                                screen.dialogRiskDisclosureForm?.dismiss()
                                screen.setViewAcknowledgement(text, value)
                            }
                        }
                        screen.mTradeTicketViewModel.acknowledgeRDS(
                            context,
                            OTP_MARKET.OTP_RDS.viewType,
                            action
                        )
                    }
                )
            screen.dialogRiskDisclosureForm?.show(
                screen.childFragmentManager,
                "TAG_DIALOG_TERM"
            )
        }
    }
}
