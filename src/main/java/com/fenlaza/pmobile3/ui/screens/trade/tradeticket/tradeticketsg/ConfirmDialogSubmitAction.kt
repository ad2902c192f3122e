/*
 * Handles the confirm dialog's submit with the entered OTP. It closes the dialog, logs the order
 * event, reports a submit-order event to the screen's Mambo view model, and then passes the OTP to
 * moveToTradeOrderWhenSuccess. Order details are fixed when the action is built, except the side,
 * which is read from the screen at call time.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoEvent
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicket

internal class ConfirmDialogSubmitAction(
    private val dialog: DialogConfirmTradeTicket,
    private val screen: TradeTicketSGScreen,
    private val action: Int,
    private val orderType: CharSequence,
    private val counterInfo: CounterInformationModel,
    private val tradeInfo: TradeInfoEvent?,
    private val counterID: String
) : (String) -> Unit {

    override fun invoke(otp: String) {
        dialog.dismiss()
        screen.logTradeTicketStockEvent(action, orderType, counterInfo, tradeInfo)

        screen.mMamboViewModel.onMamboSubmit(
            MamboModel(
                VerbType.SUBMIT_ORDER.verb,
                side = if (screen.getActionTradeTicket() == TradeTicketAction.ACTION_BUY.type) {
                    screen.resources.getString(R.string.buyLabel)
                } else if (screen.getActionTradeTicket() == TradeTicketAction.ACTION_SHORT_SELL.type) {
                    screen.resources.getString(R.string.shortSellLabel)
                } else {
                    screen.resources.getString(R.string.sellLabel)
                },
                orderType = orderType.toString(),
                settlementCurrency = tradeInfo?.currency?.name.orEmpty(),
                counterCode = counterID,
                productType = counterInfo.product.toString()
            )
        )

        screen.moveToTradeOrderWhenSuccess(otp)
    }
}
