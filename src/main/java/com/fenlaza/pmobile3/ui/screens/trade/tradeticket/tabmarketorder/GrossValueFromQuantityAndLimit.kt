/*
 * Same gross value computation as GrossValueFromLimitAndQuantity, quantity times limit price, but
 * as an action that takes no argument.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber

internal class GrossValueFromQuantityAndLimit(
    private val binding: FragmentMarketOrderScreenBinding,
    private val screen: TabMarketOrderScreen,
) : () -> Unit {
    /**
     * Operand order does not change the result: quantity 100 and limit 2.5 still publish 250.
     */
    override fun invoke() {
        screen.mTradeTicketViewModel.mGrossValueLiveData.value = binding.iclQuantity.edtTriggerPrice.text.toString()
            .convertStringToBigDecimalNumber().multiply(binding.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
    }
}
