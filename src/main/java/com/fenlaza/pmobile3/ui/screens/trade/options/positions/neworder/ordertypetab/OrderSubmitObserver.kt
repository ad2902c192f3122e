/*
 * Callback run with an order-submit response: on a code of 1 it moves to the order trade screen,
 * shows a success snackbar and reports a submit-order event to the owner's Mambo view model. Any
 * other code, or a null response, is ignored.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade

internal class OrderSubmitObserver(
    private val owner: USSOLimitOrderTab
) : (USSOBaseResponse?, String?) -> Unit {
    override fun invoke(t: USSOBaseResponse?, u: String?) {
        // The null-safe compare means a null response counts as failure.
        if(t?.code == 1) { // order submit ok, navigate to the order trade screen

            // Navigation and the snackbar need a non-null activity; the Mambo event below is still
            // sent when activity is null.
            if(owner.activity != null) {
                owner.goToOrderTradeScreen(ProductAccessType.OPTIONS.name)
                owner.binding?.root?.let { layout ->
                    showSnackBarTrade(
                        owner.layoutInflater,
                        owner.getString(R.string.orderSubmitSuccessLabel),
                        layout
                    )
                }
            }

            owner.getMMamboViewModel().onMamboSubmit(MamboModel(
                VerbType.SUBMIT_ORDER.verb,
                side = when(owner.getActionTradeTicket()) {
                    TradeTicketAction.ACTION_BUY.type.toString() -> owner.context?.getString(
                        R.string.buyLabel
                    )
                    TradeTicketAction.ACTION_SHORT_SELL.type.toString() -> owner.context?.getString(
                        R.string.shortSellLabel
                    )
                    else -> owner.context?.getString(R.string.sellLabel)
                } ?: "",
                productType = ProductAccessType.OPTIONS.name,
                orderType = "2",
                fundSource = owner.binding?.itemPaymentType?.itemSelected?.code ?: "",
                settlementCurrency = owner.binding?.itemSettlementCurrency?.itemSelected?.code ?: "",
                counterCode = owner.counterOptionsItemModel?.counterId ?: ""
            ))
        }
    }
}
