/*
 * Wraps a new-order call as a no-argument function. The constructor captures the view model and
 * thirteen order strings, and invoking the object passes them to MarketViewModel.postNewOrder.
 * This lets the same order run later, or again, without rebuilding its fields.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class PostNewOrderAction(
    private val viewModel: MarketViewModel,
    private val authToken: String,
    private val orderType: String,
    private val clearingClient: String,
    private val instrument: String,
    private val action: String,
    private val orderQty: String,
    private val currency: String,
    private val payment: String,
    private val limitPrice: String,
    private val tradingClient: String,
    private val position: String,
    private val validity: String,
    private val dynamicTags: String
) : () -> Unit {
    /**
     * Arguments go by position in constructor order, so reordering these properties or
     * postNewOrder's parameters would silently swap same-typed strings.
     */
    override fun invoke() {
        viewModel.postNewOrder(
            authToken,
            orderType,
            clearingClient,
            instrument,
            action,
            orderQty,
            currency,
            payment,
            limitPrice,
            tradingClient,
            position,
            validity,
            dynamicTags
        )
    }
}
