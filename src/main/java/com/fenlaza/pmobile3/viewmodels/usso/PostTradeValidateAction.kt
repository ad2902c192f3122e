/*
 * Wraps a trade-validate call as a no-argument function. The constructor captures the view model,
 * an encrypted PIN and twelve order strings, and invoking the object passes them to
 * MarketViewModel.postTradeValidate. This lets the validation be run later or repeated.
 */
package com.fenlaza.pmobile3.viewmodels.usso

class PostTradeValidateAction(
    private val viewModel: MarketViewModel,
    private val encryptedPin: String,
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
     * Values go by position in constructor order, so reordering these properties or
     * postTradeValidate's parameters would swap same-typed strings without any compile error.
     */
    override fun invoke() {
        viewModel.postTradeValidate(
            encryptedPin,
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
