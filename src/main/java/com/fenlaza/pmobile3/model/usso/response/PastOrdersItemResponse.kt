/*
 * Holds one past order as Gson reads it from JSON, and converts it into the non-null
 * PastOrdersItemModel used elsewhere. Each property is declared with `@field:SerializedName`,
 * which puts the annotation on the backing field that Gson reads by reflection. Every property is
 * nullable and defaults to null. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor, so a key missing from the JSON stays null rather than
 * failing. Prices, quantities, times and URIs are all kept as raw strings, and nothing here parses
 * or validates them. Callers deserialize first and then call convertToDomainModel, which is the
 * only place where nulls are replaced.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

/**
 * Response item for a past order, mapped to [PastOrdersItemModel].
 **/
data class PastOrdersItemResponse(
    @field:SerializedName("contractCode")
    val contractCode: String? = null,

    @field:SerializedName("symbol")
    val symbol: String? = null,

    @field:SerializedName("orderType")
    val orderType: String? = null,

    @field:SerializedName("executedQty")
    val executedQty: String? = null,

    @field:SerializedName("executedPrice")
    val executedPrice: String? = null,

    @field:SerializedName("executedTime")
    val executedTime: String? = null,

    @field:SerializedName("infoAvailable")
    val infoAvailable: Boolean? = null,

    @field:SerializedName("orderStatusDesc")
    val orderStatusDesc: String? = null,

    @field:SerializedName("latestUpdatedTime")
    val latestUpdatedTime: String? = null,

    @field:SerializedName("triggeredType")
    val triggeredType: String? = null,

    @field:SerializedName("counterID")
    val counterID: String? = null,

    @field:SerializedName("trailingStop")
    val trailingStop: String? = null,

    @field:SerializedName("frequency")
    val frequency: String? = null,

    @field:SerializedName("investedAmmount")
    val investedAmmount: String? = null,

    @field:SerializedName("acceptedTime")
    val acceptedTime: String? = null,

    @field:SerializedName("cOrderNo")
    val cOrderNo: String? = null,

    @field:SerializedName("action")
    val action: String? = null,

    @field:SerializedName("productIcon")
    val productIcon: String? = null,

    @field:SerializedName("updatedTime")
    val updatedTime: String? = null,

    @field:SerializedName("stopLimitPrice")
    val stopLimitPrice: String? = null,

    @field:SerializedName("nav")
    val nav: String? = null,

    @field:SerializedName("orderNo")
    val orderNo: String? = null,

    @field:SerializedName("submittedTime")
    val submittedTime: String? = null,

    @field:SerializedName("orderDetailsURI")
    val orderDetailsURI: String? = null,

    @field:SerializedName("submittedPrice")
    val submittedPrice: String? = null,

    @field:SerializedName("market")
    val market: String? = null,

    @field:SerializedName("stopPrice")
    val stopPrice: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("exchange")
    val exchange: String? = null,

    @field:SerializedName("paymentCurrency")
    val paymentCurrency: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("statusColor")
    val statusColor: String? = null,

    @field:SerializedName("orderStatus")
    val orderStatus: String? = null,

    @field:SerializedName("submittedQty")
    val submittedQty: String? = null,

    @field:SerializedName("units")
    val units: String? = null,

    @field:SerializedName("amendURI")
    val amendURI: String? = null,

    @field:SerializedName("openClose")
    val openClose: String? = null,

    @field:SerializedName("settlCurrency")
    val settlCurrency: String? = null,

    @field:SerializedName("netSalesCharge")
    val netSalesCharge: String? = null,

    @field:SerializedName("tradeable")
    val tradeable: Boolean? = null,

    @field:SerializedName("dividendOption")
    val dividendOption: String? = null,

    @field:SerializedName("ocoPrice")
    val ocoPrice: String? = null,

    @field:SerializedName("remainingQty")
    val remainingQty: String? = null,

    @field:SerializedName("product")
    val product: String? = null,

    @field:SerializedName("openCloseDesc")
    val openCloseDesc: String? = null,

    @field:SerializedName("orderPMPTopic")
    val orderPMPTopic: String? = null,

    @field:SerializedName("referenceNo")
    val referenceNo: String? = null,

    @field:SerializedName("lotSize")
    val lotSize: String? = null,

    @field:SerializedName("delayIndicator")
    val delayIndicator: String? = null,

    @field:SerializedName("fundsource")
    val fundsource: String? = null,

    @field:SerializedName("withdrawURI")
    val withdrawURI: String? = null,

    @field:SerializedName("cancelURI")
    val cancelURI: String? = null,

    @field:SerializedName("receivedTime")
    val receivedTime: String? = null,

    @field:SerializedName("currencyCode")
    val currencyCode: String? = null,

    @field:SerializedName("withdrawRequestTime")
    val withdrawRequestTime: String? = null
) {
    // Builds the domain model by passing one argument per property, with no parsing and no other
    // changes. Each nullable String goes through `orEmpty()`, so null becomes an empty string and
    // any value the server sent, even blank, passes through unchanged. The two Booleans, tradeable
    // and infoAvailable, fall back to false when they are absent. For example, a JSON object with
    // only `"status":"Filled"` gives a model whose status is "Filled", whose other string
    // arguments are all empty strings, and whose two flags are false. The result never carries a
    // null, so later code does not need null checks on these values.
    fun convertToDomainModel(): PastOrdersItemModel {
        // The arguments are positional, and their order follows PastOrdersItemModel's constructor
        // rather than the declaration order above: openCloseDesc comes first, and openClose comes
        // just before the two Booleans. Nearly every parameter is a String, so swapping two
        // neighbours still compiles and silently moves one value into the other's slot. When a
        // field is added or reordered, change this list and the model's constructor together and
        // check each position against the other. Switching this call to named arguments would
        // remove that risk.
        return PastOrdersItemModel(
            this.openCloseDesc.orEmpty(),
            this.contractCode.orEmpty(),
            this.counterID.orEmpty(),
            this.name.orEmpty(),
            this.symbol.orEmpty(),
            this.product.orEmpty(),
            this.productIcon.orEmpty(),
            this.action.orEmpty(),
            this.status.orEmpty(),
            this.statusColor.orEmpty(),
            this.submittedPrice.orEmpty(),
            this.submittedQty.orEmpty(),
            this.remainingQty.orEmpty(),
            this.submittedTime.orEmpty(),
            this.executedPrice.orEmpty(),
            this.executedQty.orEmpty(),
            this.updatedTime.orEmpty(),
            this.orderNo.orEmpty(),
            this.cOrderNo.orEmpty(),
            this.lotSize.orEmpty(),
            this.stopPrice.orEmpty(),
            this.stopLimitPrice.orEmpty(),
            this.ocoPrice.orEmpty(),
            this.trailingStop.orEmpty(),
            this.triggeredType.orEmpty(),
            this.units.orEmpty(),
            this.investedAmmount.orEmpty(),
            this.nav.orEmpty(),
            this.netSalesCharge.orEmpty(),
            this.receivedTime.orEmpty(),
            this.executedTime.orEmpty(),
            this.amendURI.orEmpty(),
            this.withdrawURI.orEmpty(),
            this.orderDetailsURI.orEmpty(),
            this.orderPMPTopic.orEmpty(),
            this.orderType.orEmpty(),
            this.orderStatus.orEmpty(),
            this.orderStatusDesc.orEmpty(),
            this.cancelURI.orEmpty(),
            this.referenceNo.orEmpty(),
            this.delayIndicator.orEmpty(),
            this.market.orEmpty(),
            this.exchange.orEmpty(),
            this.paymentCurrency.orEmpty(),
            this.latestUpdatedTime.orEmpty(),
            this.dividendOption.orEmpty(),
            this.frequency.orEmpty(),
            this.fundsource.orEmpty(),
            this.settlCurrency.orEmpty(),
            this.currencyCode.orEmpty(),
            this.withdrawRequestTime.orEmpty(),
            this.acceptedTime.orEmpty(),
            this.openClose.orEmpty(),
            this.tradeable ?: false,
            this.infoAvailable ?: false
        )
    }
}
