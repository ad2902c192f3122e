/*
 * Sends a loaded order-date model to the view model's past-order date handling, always tagged with
 * the product id of the bonds flag.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.model.responseapimodel.OrderDateModel

internal class PastOrderBondsDatesHandler(
    private val viewModel: AccountDetailOrderViewModel,
    private val context: Context
) : (OrderDateModel?) -> Unit {
    override fun invoke(model: OrderDateModel?) {
        // A null model or null dates list becomes an empty list, so the view model still gets
        // called when nothing came back.
        viewModel.getPastOrderDateModify(
            context,
            model?.dates ?: listOf(),
            ProductFlag.BONDS.nameID.product
        )
    }
}
