/*
 * Runs when a CFD trade ticket is confirmed. It asks the screen's view model to submit the order
 * for the current counter and action. All follow-up work sits inside the lambda passed to
 * submitTradeCFD. That lambda logs the event, tells the host to switch to the CFD order tab, and
 * flags success in the shared trade view model. It then navigates using the returned message and
 * reports a submit event with the order's details.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import android.content.Context
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment

internal class TradeCfdSubmitCallback(private val screen: TradeTicketCFDScreen, private val ct: Context, private val fragment: BaseFragment?) : (String?) -> Unit {
    /**
     * The incoming string is used only as counterName in the logged event.
     */
    override fun invoke(it: String?) {
        // A null counter ID is submitted as an empty string rather than stopping the submission.
        screen.mTradeTicketCFDViewModel.submitTradeCFD(ct, screen.mCounterID
                ?: "", screen.actionCFD) { message ->
            screen.logTradeTicketCFDEvent(
                    action = screen.actionCFD,
                    orderType = screen.mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value?.orderType,
                    counterName = it
            )
            // Posts the CFD product name under KEY_GO_TO_TAB_TRADE. Nothing is posted when
            // screen.activity is null.
            screen.activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_GO_TO_TAB_TRADE",
                    bundleOf("ARG_TO_TAB_ORDER" to ProductAccessType.CFD.name)
            )
            screen.mTradeAndAccountShareViewModel.updateTradeSuccess(true)
            // The message passed to the lambda by submitTradeCFD is handed on here.
            screen.navigateTradeScreen(message)
            // Null counter, product type and currency become empty strings, so the model always
            // receives non-null values.
            screen.mMamboViewModel.onMamboSubmit(MamboModel(VerbType.SUBMIT_ORDER.verb, "",
                    counterCode = screen.mCounterID ?: "",
                    productType = screen.mProductType ?: "",
                    settlementCurrency = screen.mCurrency ?: "",
                    side = when (screen.actionCFD) {
                        // actionCFD is compared with each action's type turned into a string. For
                        // example, a match on ACTION_BUY gives the localized buy label, and any
                        // unmatched action gives an empty side.
                        TradeTicketAction.ACTION_BUY.type.toString() -> {
                            screen.resources.getString(R.string.buyLabel)
                        }
                        TradeTicketAction.ACTION_SELL.type.toString() -> {
                            screen.resources.getString(R.string.sellLabel)
                        }
                        TradeTicketAction.ACTION_SHORT_SELL.type.toString() -> {
                            screen.resources.getString(R.string.shortSellLabel)
                        }
                        else -> {
                            ""
                        }
                    },
                    orderType = fragment?.arguments?.getString("ORDER_TYPE") ?: ""
            ))
        }
    }
}
