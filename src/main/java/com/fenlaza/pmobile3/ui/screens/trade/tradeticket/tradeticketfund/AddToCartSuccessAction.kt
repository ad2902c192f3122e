/*
 * Runs after an add-to-cart succeeds: navigates the screen to the cash basket destination, then
 * shows a success toast, which is skipped when the screen has no activity.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.customview.showCustomToast

class AddToCartSuccessAction(val screen: TradeTicketFundScreen): (() -> Unit) {
    override fun invoke() {
        screen.findNavController().navigateWithAnim(R.id.toCashBasket)
        screen.activity?.showCustomToast(screen.getString(R.string.add_to_cart_success_message))
    }

}
