/*
 * Holds one order record as read from a JSON response and turns it into the non-null
 * OrderItemModel the rest of the app uses. Gson fills the constructor properties by reflection,
 * matching each JSON key through its SerializedName annotation, so a missing key or an explicit
 * JSON null leaves the property null. Quantities, prices, times and links all stay as raw strings,
 * and nothing here parses, checks or formats them. Callers deserialize first, then call
 * convertToDomainModel once per record to get a value with every field filled.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class OrdersItemResponse(
        @field:SerializedName("orderType")
        val orderType: String? = null,

        @field:SerializedName("symbol")
        val symbol: String? = null,

        @field:SerializedName("executedQty")
        val executedQty: String? = null,

        @field:SerializedName("executedPrice")
        val executedPrice: String? = null,

        @field:SerializedName("executedTime")
        val executedTime: String? = null,

        @field:SerializedName("infoAvailable")
        val infoAvailable: Boolean? = null,

        @field:SerializedName("latestUpdatedTime")
        val latestUpdatedTime: String? = null,

        @field:SerializedName("triggeredType")
        val triggeredType: String? = null,

        @field:SerializedName("counterID")
        val counterID: String? = null,

        @field:SerializedName("frequency")
        val frequency: String? = null,

        @field:SerializedName("trailingStop")
        val trailingStop: String? = null,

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

        @field:SerializedName("stopLimitPrice")
        val stopLimitPrice: String? = null,

        @field:SerializedName("updatedTime")
        val updatedTime: String? = null,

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

        @field:SerializedName("orderStatusDesc")
        val orderStatusDesc: String? = null,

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

        @field:SerializedName("openCloseDesc")
        val openCloseDesc: String? = null,

        @field:SerializedName("withdrawRequestTime")
        val withdrawRequestTime: String? = null,

        @field:SerializedName("contractCode")
        val contractCode: String? = null,

        @field:SerializedName("orderSource")
        val orderSource: String? = null,

        @field:SerializedName("orderTypeDesc")
        val orderTypeDesc: String? = null
) {
    // Builds the domain model by copying each property across and collapsing null into a neutral
    // default. Strings fall back to an empty string, and the two Booleans, infoAvailable and
    // tradeable, fall back to false. A missing value, a JSON null and a real empty string all
    // become identical after conversion. A missing tradeable flag is therefore indistinguishable
    // from an explicit false. The method has no side effects and can be called repeatedly on the
    // same instance.
    fun convertToDomainModel():OrderItemModel{
        // Arguments are passed by name, so their order here does not follow the declaration order,
        // and contractCode and openCloseDesc sit in different places. That is harmless as long as
        // each name matches an OrderItemModel parameter. For example, decoding
        // {"symbol":"ABC","submittedQty":"100","tradeable":null} yields symbol "ABC", submittedQty
        // "100", tradeable false and executedQty "". Adding a new response field means adding it
        // both to the constructor above and to this call.
        return OrderItemModel(orderType = orderType ?: "",
                symbol = symbol ?: "",
                executedQty = executedQty?:"",
                executedPrice = executedPrice?:"",
                executedTime = executedTime?:"",
                infoAvailable = infoAvailable?:false,
                latestUpdatedTime = latestUpdatedTime?:"",
                triggeredType = triggeredType?:"",
                counterID = counterID?:"",
                frequency = frequency?:"",
                trailingStop = trailingStop?:"",
                investedAmmount = investedAmmount?:"",
                acceptedTime = acceptedTime?:"",
                cOrderNo = cOrderNo?:"",
                action = action?:"",
                productIcon = productIcon?:"",
                stopLimitPrice = stopLimitPrice?:"",
                updatedTime = updatedTime?:"",
                nav = nav?:"",
                orderNo = orderNo?:"",
                submittedTime = submittedTime?:"",
                orderDetailsURI= orderDetailsURI ?: "",
                submittedPrice= submittedPrice ?:"",
                market = market ?: "",
                contractCode = contractCode?:"",
                stopPrice = stopPrice?:"",
                name = name ?: "",
                exchange = exchange ?: "",
                paymentCurrency = paymentCurrency ?: "",
                status = status ?: "",
                statusColor = statusColor ?: "",
                orderStatusDesc = orderStatusDesc ?: "",
                submittedQty = submittedQty ?: "",
                units = units ?: "",
                amendURI = amendURI ?: "",
                openClose = openClose ?: "",
                openCloseDesc = openCloseDesc ?: "",
                settlCurrency= settlCurrency ?: "",
                netSalesCharge = netSalesCharge ?: "",
                tradeable= tradeable ?: false,
                dividendOption = dividendOption ?: "",
                ocoPrice = ocoPrice ?: "",
                remainingQty = remainingQty ?: "",
                product = product ?: "",
                orderPMPTopic = orderPMPTopic ?: "",
                referenceNo= referenceNo ?: "",
                lotSize = lotSize ?: "",
                delayIndicator = delayIndicator ?: "",
                fundsource = fundsource ?: "",
                withdrawURI = withdrawURI ?: "",
                cancelURI= cancelURI ?: "",
                receivedTime= receivedTime ?: "",
                currencyCode= currencyCode ?: "",
                withdrawRequestTime = withdrawRequestTime ?: "",
                orderSource= orderSource ?: "",
                orderTypeDesc = orderTypeDesc ?: "",
                orderStatus= orderStatus ?: "")
    }
}
