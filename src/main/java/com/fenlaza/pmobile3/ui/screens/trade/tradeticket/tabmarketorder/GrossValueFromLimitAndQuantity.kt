/*
 * Sets the view model's gross value to limit price times quantity, both parsed from the screen's
 * input fields.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber

internal class GrossValueFromLimitAndQuantity(
    private val binding: FragmentMarketOrderScreenBinding,
    private val screen: TabMarketOrderScreen,
) : (String) -> Unit {
    /**
     * The argument is unused; both operands are reread, so limit 2.5 and quantity 100 publish 250.
     */
    override fun invoke(value: String) {
        screen.mTradeTicketViewModel.mGrossValueLiveData.value = binding.iclLimitPrice.edtTriggerPrice.text.toString()
            .convertStringToBigDecimalNumber().multiply(binding.iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
    }
}
