/*
 * Callback that writes a contract's existing-position text into the owner tab's view and tints it
 * with the model's colour.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.model.usso.response.ContractDetailModel

internal class ExistingPositionObserver(
    private val owner: USSOLimitOrderTab
) : (ContractDetailModel?, String?) -> Unit {
    override fun invoke(data: ContractDetailModel?, u: String?) {
        owner.binding?.tvExistingPositionValue?.apply {
            text = data?.getFullTextExistingPos()
            // Null data clears the text but leaves the earlier colour in place.
            data?.let {
                setTextColor(ContextCompat.getColor(context, it.getColorTextExistingPos()))
            }
        }
    }
}
