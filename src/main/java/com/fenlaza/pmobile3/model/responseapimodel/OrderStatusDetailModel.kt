package com.fenlaza.pmobile3.model.responseapimodel

import android.content.Context
import com.fenlaza.pmobile3.R

/**
 * One order of the order status lists (today's orders, order history, synthetic orders). All values
 * come from the server as text; a missing one is null.
 */
data class OrderStatusDetailModel(
    val counterID: String? = null,
    val companyName: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val market: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val symbol: String? = null,
    val symbolDisplay: String? = null,
    val action: String? = null,
    val orderType: String? = null,
    val orderSource: String? = null,
    val orderDetailsURI: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val orderStatusDesc: String? = null,
    val submittedPrice: String? = null,
    val submittedQty: String? = null,
    val executedQty: String? = null,
    val units: String? = null,
    val quantity: String? = null,
    val side: String? = null,
    val avgPrice: String? = null,
    // Funds: the amount invested and its currency
    val valueAmount: String? = null,
    val currency: String? = null,
    val latestUpdatedTime: String? = null,
    val isTriggered: Boolean? = null,
    val isSynOrder: Boolean? = null,
    // Futures / FX net positions
    val buyDoneQly: String? = null,
    val buyAvgPrice: String? = null,
    val sellDoneQly: String? = null,
    val sellAvgPrice: String? = null,
    val netQly: String? = null,
    // Bonds
    val maturityDate: String? = null,
    val counterCurrency: String? = null,
    val couponRate: String? = null
) {
    /** The list's view type: 0 for a bond order, 1 for any other product. */
    val productType: Int
        get() = if (product.equals(PRODUCT_BONDS, ignoreCase = true)) 0 else 1

    /** A fund order's currency, "-" when the server sends none. */
    fun getValueCurrency(context: Context): String =
        currency.takeUnless { it.isNullOrBlank() } ?: context.getString(R.string.defaultEmptyLabel)

    private companion object {
        const val PRODUCT_BONDS = "BO"
    }
}
