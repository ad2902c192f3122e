/*
 * Sends loaded past-order dates to the view model for whichever product was captured at
 * construction.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

import com.fenlaza.pmobile3.model.responseapimodel.OrderDateModel

internal class PastOrderDatesHandler(
    private val viewModel: AccountDetailOrderViewModel,
    private val context: Context,
    private val product: String?
) : (OrderDateModel?) -> Unit {
    override fun invoke(model: OrderDateModel?) {
        // A null model or dates list becomes an empty list, and a null product is passed on as an
        // empty string.
        viewModel.getPastOrderDateModify(context, model?.dates ?: listOf(), product ?: "")
    }
}
