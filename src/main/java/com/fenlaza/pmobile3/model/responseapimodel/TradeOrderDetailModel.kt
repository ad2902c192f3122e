/*
 * Holds one trade order's details as parsed by Gson from a server response. It also carries it
 * between Android components as a Parcelable. Many values come in pairs: one field is filled for
 * stock and CFD products and another for other products. The `...ByProduct` getters pick the right
 * one using `isProductStockOrCFD`. The parcel format is positional. `writeToParcel` and
 * `Creator.createFromParcel` must write and read every field in the same order, with the same
 * encoding. Nullable Int and Boolean fields get a presence flag, and `orderHistory` is written
 * with its length first.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.upperCase

data class TradeOrderDetailModel(
    val msg: String? = null,
    val code: Int? = null,
    val passwordRequire: Boolean? = null,
    val twoFARequire: Boolean? = null,

    val allowAmendDate: Boolean? = null,
    val allowAmendPrice: Boolean? = null,
    val allowAmendQty: Boolean? = null,
    val counterID: String? = null,
    var name: String? = null,
    val companyName: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val action: String? = null,
    val status: String? = null,
    val orderStatus: String? = null,
    val statusDesc: String? = null,
    val orderStatusDesc: String? = null,
    val statusColor: String? = null,
    val submittedPrice: String? = null,
    val executedPrice: String? = null,
    val submittedQty: String? = null,
    val executedQty: String? = null,
    val remainingQty: String? = null,
    val orderNo: String? = null,
    val displayOrderNo: String? = null,
    val lotSize: String? = null,
    val orderType: String? = null,
    val stopPrice: String? = null,
    val triggeredType: String? = null,
    val validity: String? = null,
    val gtd: String? = null,
    val paymentMode: String? = null,
    val settlementCurrency: String? = null,
    val settlCurrency: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val message: String? = null,
    val amendURI: String? = null,
    val withdrawURI: String? = null,
    val orderHistory: List<OrderHistoryDetailModel>? = null,
    val symbol: String? = null,
    val symbolDisplay: String? = null,
    val usedForceKey: String? = null,
    val openClose: String? = null,
    val openCloseDesc: String? = null,
    val ocoNo: String? = null,
    val stopPriceTrigger: String? = null,
    val correspondLimitOrderNo: String? = null,
    val correspondOrderNo: String? = null,
    val contingencyCondition: String? = null,

    // For forex
    @SerializedName("statusDescription")
    val statusDescriptionFx: String? = null,

    // For forex
    @SerializedName("submittedTime")
    val submittedTimeFx: String? = null,

    // For forex
    @SerializedName("expiry")
    val expiryFx: String? = null,

    // Unit Trust
    @SerializedName("amount")
    val amountUT: String? = null,

    // Unit Trust
    @SerializedName("cancelURI")
    val cancelURIUT: String? = null,

    @SerializedName("exchange")
    val exchange: String? = null,

    @SerializedName("exchangeDisplay")
    val exchangeDisplay: String? = null,

    // Unit Trust
    @SerializedName("fundCode")
    val fundCodeUT: String? = null,

    // Unit Trust
    @SerializedName("fundSource")
    val fundSourceUT: String? = null,

    // Unit Trust
    @SerializedName("indicativeTransactionDate")
    val indicativeTransactionDateUT: String? = null,

    // Unit Trust
    @SerializedName("nav")
    val navUT: String? = null,

    // Unit Trust
    @SerializedName("paymentCurrency")
    val paymentCurrencyUT: String? = null,

    // Unit Trust
    @SerializedName("qty")
    val qtyUT: String? = null,

    // Unit Trust
    @SerializedName("salesCharge")
    val salesChargeUT: String? = null,

    // Unit Trust
    @SerializedName("transactionDate")
    val transactionDateUT: String? = null,

    // Unit Trust
    @SerializedName("dividendOptionDesc")
    val dividendOptionDescUT: String? = null,

    // Unit Trust
    @SerializedName("frequency")
    val frequencyUT: String? = null,

    val unitShareTimeInForceMsg: String? = null,

    val isUnitShare: Boolean? = null,

    val timeInForce: String? = null,

    @SerializedName("limitSpread")
    val limitSpread: String? = null,

    @SerializedName("trailingStep")
    val trailingStep: String? = null,

    @SerializedName("isSynthetic", alternate = ["isSynOrder"])
    val isSynOrder: Boolean? = null,

    val isTriggered: Boolean? = null,

    val submittedBy: String? = null,

    val triggerPrice: String? = null,
    val triggeredTypeDesc: String? = null,
    val market: String? = null,
    val counterPartyUrl: String? = null
) : Parcelable {
    // Does not look at the product type at all. A null or empty `displayOrderNo` falls back to
    // `orderNo`, so displayOrderNo "" with orderNo "A1" gives "A1". A non-empty displayOrderNo
    // always wins.
    val orderNoByProduct: String?
        get() = if (displayOrderNo.isNullOrEmpty()) orderNo else displayOrderNo

    // For stock and CFD, `companyName` wins and `name` is used only when companyName is null. An
    // empty companyName is still returned, because `?:` tests only for null. Every other product
    // returns `name` and ignores companyName.
    val nameByProduct: String?
        get() = if (isProductStockOrCFD) companyName ?: name else name

    // The same rule applies to status. Stock and CFD prefer orderStatus and fall back to status.
    // Other products use status alone, so orderStatus is ignored for them.
    val statusByProduct: String?
        get() = if (isProductStockOrCFD) orderStatus ?: status else status

    // Stock and CFD prefer `settlCurrency` and fall back to `settlementCurrency` when it is null.
    // Other products read `settlementCurrency` only.
    val settlementCurrencyByProduct: String?
        get() = if (isProductStockOrCFD) settlCurrency ?: settlementCurrency else settlementCurrency

    // Stock and CFD prefer `currencyCode` and fall back to `currency` when it is null. Other
    // products read `currency` only.
    val currencyByProduct: String?
        get() = if (isProductStockOrCFD) currencyCode ?: currency else currency

    // Stock and CFD prefer the `openCloseDesc` text and fall back to the `openClose` value when
    // the text is null. Other products show `openClose` directly.
    val openCloseByProduct: String?
        get() = if (isProductStockOrCFD) openCloseDesc ?: openClose else openClose

    // Stock and CFD prefer `orderStatusDesc` and fall back to `statusDesc` when it is null. Other
    // products read `statusDesc` only.
    val statusDescByProduct: String?
        get() = if (isProductStockOrCFD) orderStatusDesc ?: statusDesc else statusDesc

    // This is a getter with no backing field, so the product lookup runs again on every access. It
    // gives the choice that all the `...ByProduct` getters except `orderNoByProduct` depend on.
    private val isProductStockOrCFD: Boolean
        get() {
            // The product string is upper-cased before the lookup, so "cfd" and "CFD" reach
            // `getProductKey` in the same form. A null product passes null through the safe call.
            val productKey = ProductFlag.getProductKey(product?.upperCase())
            // Three keys count as "stock or CFD": STOCK, CFD and CFD_DMA. Any other key, including
            // whatever a null product maps to, takes the non-stock branch.
            return productKey == ProductFlag.STOCK
                    || productKey == ProductFlag.CFD
                    || productKey == ProductFlag.CFD_DMA
        }

    companion object {
        /**
         * These are two wordings of the stop-limit order type label, kept as shared constants.
         */
        const val ORDER_TYPE_STOCK_STOP_LIMIT_ORDER = "Stop Limit Order"
        const val ORDER_TYPE_STOCK_STOP_LIMIT = "Stop Limit"

        @JvmField
        val CREATOR: Parcelable.Creator<TradeOrderDetailModel> = Creator()
    }

    // Rebuilds a `TradeOrderDetailModel` from a parcel. It must consume values in exactly the
    // order `writeToParcel` produced them. A single misplaced read shifts every later field.
    class Creator : Parcelable.Creator<TradeOrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): TradeOrderDetailModel {
            val msg = parcel.readString()
            // The presence flag is read first. A 0 means the value was null and nothing more was
            // written. Otherwise a second int holds the value. For example, code 200 is written as
            // 1, 200 and read back as 200, while a null code is written as a lone 0.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            // Booleans use the same flag and then a second int, where any non-zero value reads as
            // true. For example, passwordRequire false is written as 1, 0 and read back as false.
            val passwordRequire = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val twoFARequire = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val allowAmendDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val allowAmendPrice = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val allowAmendQty = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val counterID = parcel.readString()
            val name = parcel.readString()
            val companyName = parcel.readString()
            val product = parcel.readString()
            val productIcon = parcel.readString()
            val action = parcel.readString()
            val status = parcel.readString()
            val orderStatus = parcel.readString()
            val statusDesc = parcel.readString()
            val orderStatusDesc = parcel.readString()
            val statusColor = parcel.readString()
            val submittedPrice = parcel.readString()
            val executedPrice = parcel.readString()
            val submittedQty = parcel.readString()
            val executedQty = parcel.readString()
            val remainingQty = parcel.readString()
            val orderNo = parcel.readString()
            val displayOrderNo = parcel.readString()
            val lotSize = parcel.readString()
            val orderType = parcel.readString()
            val stopPrice = parcel.readString()
            val triggeredType = parcel.readString()
            val validity = parcel.readString()
            val gtd = parcel.readString()
            val paymentMode = parcel.readString()
            val settlementCurrency = parcel.readString()
            val settlCurrency = parcel.readString()
            val currency = parcel.readString()
            val currencyCode = parcel.readString()
            val message = parcel.readString()
            val amendURI = parcel.readString()
            val withdrawURI = parcel.readString()
            // The list is encoded as a flag, then a size, then each element in turn. A null list
            // is a lone 0. An empty list is 1, 0 and comes back as an empty list rather than null.
            val orderHistory = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The `ArrayList` is sized up front from the count read from the parcel, so
                // filling it never grows the list.
                val list = ArrayList<OrderHistoryDetailModel>(size)
                for (index in 0 until size) {
                    // Each element is read by `OrderHistoryDetailModel.CREATOR` straight from the
                    // shared parcel. It must consume exactly what that model's own `writeToParcel`
                    // wrote, or the fields after the list misalign.
                    list.add(OrderHistoryDetailModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val symbol = parcel.readString()
            val symbolDisplay = parcel.readString()
            val usedForceKey = parcel.readString()
            val openClose = parcel.readString()
            val openCloseDesc = parcel.readString()
            val ocoNo = parcel.readString()
            val stopPriceTrigger = parcel.readString()
            val correspondLimitOrderNo = parcel.readString()
            val correspondOrderNo = parcel.readString()
            val contingencyCondition = parcel.readString()
            val statusDescriptionFx = parcel.readString()
            val submittedTimeFx = parcel.readString()
            val expiryFx = parcel.readString()
            val amountUT = parcel.readString()
            val cancelURIUT = parcel.readString()
            val exchange = parcel.readString()
            val exchangeDisplay = parcel.readString()
            val fundCodeUT = parcel.readString()
            val fundSourceUT = parcel.readString()
            val indicativeTransactionDateUT = parcel.readString()
            val navUT = parcel.readString()
            val paymentCurrencyUT = parcel.readString()
            val qtyUT = parcel.readString()
            val salesChargeUT = parcel.readString()
            val transactionDateUT = parcel.readString()
            val dividendOptionDescUT = parcel.readString()
            val frequencyUT = parcel.readString()
            val unitShareTimeInForceMsg = parcel.readString()
            val isUnitShare = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val timeInForce = parcel.readString()
            val limitSpread = parcel.readString()
            val trailingStep = parcel.readString()
            val isSynOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTriggered = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val submittedBy = parcel.readString()
            val triggerPrice = parcel.readString()
            val triggeredTypeDesc = parcel.readString()
            val market = parcel.readString()
            val counterPartyUrl = parcel.readString()
            // The constructor is called by position, not by name, so the argument order must match
            // the property declaration order. Most parameters are `String?`, so swapping two of
            // them still compiles and silently puts values in the wrong fields.
            return TradeOrderDetailModel(
                msg, code, passwordRequire, twoFARequire, allowAmendDate, allowAmendPrice,
                allowAmendQty, counterID, name, companyName, product, productIcon, action, status, orderStatus,
                statusDesc, orderStatusDesc, statusColor, submittedPrice, executedPrice, submittedQty, executedQty,
                remainingQty, orderNo, displayOrderNo, lotSize, orderType, stopPrice, triggeredType, validity, gtd,
                paymentMode, settlementCurrency, settlCurrency, currency, currencyCode, message, amendURI, withdrawURI,
                orderHistory, symbol, symbolDisplay, usedForceKey, openClose, openCloseDesc, ocoNo, stopPriceTrigger,
                correspondLimitOrderNo, correspondOrderNo, contingencyCondition, statusDescriptionFx, submittedTimeFx,
                expiryFx, amountUT, cancelURIUT, exchange, exchangeDisplay, fundCodeUT, fundSourceUT,
                indicativeTransactionDateUT, navUT, paymentCurrencyUT, qtyUT, salesChargeUT, transactionDateUT,
                dividendOptionDescUT, frequencyUT, unitShareTimeInForceMsg, isUnitShare, timeInForce, limitSpread,
                trailingStep, isSynOrder, isTriggered, submittedBy, triggerPrice, triggeredTypeDesc, market,
                counterPartyUrl
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the Parcelable contract uses
         * when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<TradeOrderDetailModel?> = arrayOfNulls(size)
    }

    // Returns 0 because no file descriptors or other special objects are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in declaration order, and `createFromParcel` reads them back in the same
    // order. A new field needs a write here and a read there, at the matching position and with
    // the same null encoding.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // Writes a presence flag (0 means null) and then the value only when it is present. This
        // matches the two reads in `createFromParcel`.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        }
        // Each nullable Boolean is written as a flag followed by 1 for true or 0 for false. For
        // example, null becomes a lone 0 and true becomes 1, 1.
        if (passwordRequire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (passwordRequire!!) 1 else 0)
        }
        if (twoFARequire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (twoFARequire!!) 1 else 0)
        }
        if (allowAmendDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowAmendDate!!) 1 else 0)
        }
        if (allowAmendPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowAmendPrice!!) 1 else 0)
        }
        if (allowAmendQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowAmendQty!!) 1 else 0)
        }
        parcel.writeString(counterID)
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(product)
        parcel.writeString(productIcon)
        parcel.writeString(action)
        parcel.writeString(status)
        parcel.writeString(orderStatus)
        parcel.writeString(statusDesc)
        parcel.writeString(orderStatusDesc)
        parcel.writeString(statusColor)
        parcel.writeString(submittedPrice)
        parcel.writeString(executedPrice)
        parcel.writeString(submittedQty)
        parcel.writeString(executedQty)
        parcel.writeString(remainingQty)
        parcel.writeString(orderNo)
        parcel.writeString(displayOrderNo)
        parcel.writeString(lotSize)
        parcel.writeString(orderType)
        parcel.writeString(stopPrice)
        parcel.writeString(triggeredType)
        parcel.writeString(validity)
        parcel.writeString(gtd)
        parcel.writeString(paymentMode)
        parcel.writeString(settlementCurrency)
        parcel.writeString(settlCurrency)
        parcel.writeString(currency)
        parcel.writeString(currencyCode)
        parcel.writeString(message)
        parcel.writeString(amendURI)
        parcel.writeString(withdrawURI)
        // Writes the list as a presence flag, then the element count, then each element. This must
        // mirror the read loop in `Creator`.
        if (orderHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderHistory!!.size)
            // Each history entry writes itself into the same parcel, and the caller's `flags` are
            // passed through unchanged.
            orderHistory!!.forEach { model ->
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(symbol)
        parcel.writeString(symbolDisplay)
        parcel.writeString(usedForceKey)
        parcel.writeString(openClose)
        parcel.writeString(openCloseDesc)
        parcel.writeString(ocoNo)
        parcel.writeString(stopPriceTrigger)
        parcel.writeString(correspondLimitOrderNo)
        parcel.writeString(correspondOrderNo)
        parcel.writeString(contingencyCondition)
        parcel.writeString(statusDescriptionFx)
        parcel.writeString(submittedTimeFx)
        parcel.writeString(expiryFx)
        parcel.writeString(amountUT)
        parcel.writeString(cancelURIUT)
        parcel.writeString(exchange)
        parcel.writeString(exchangeDisplay)
        parcel.writeString(fundCodeUT)
        parcel.writeString(fundSourceUT)
        parcel.writeString(indicativeTransactionDateUT)
        parcel.writeString(navUT)
        parcel.writeString(paymentCurrencyUT)
        parcel.writeString(qtyUT)
        parcel.writeString(salesChargeUT)
        parcel.writeString(transactionDateUT)
        parcel.writeString(dividendOptionDescUT)
        parcel.writeString(frequencyUT)
        parcel.writeString(unitShareTimeInForceMsg)
        // This uses the same flag-plus-0/1 encoding as the other nullable Booleans, and is read
        // back just after `unitShareTimeInForceMsg`.
        if (isUnitShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUnitShare!!) 1 else 0)
        }
        parcel.writeString(timeInForce)
        parcel.writeString(limitSpread)
        parcel.writeString(trailingStep)
        // `isSynOrder` is written under its Kotlin name, whichever JSON key it was parsed from.
        if (isSynOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSynOrder!!) 1 else 0)
        }
        if (isTriggered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTriggered!!) 1 else 0)
        }
        parcel.writeString(submittedBy)
        parcel.writeString(triggerPrice)
        parcel.writeString(triggeredTypeDesc)
        parcel.writeString(market)
        // `counterPartyUrl` is the last value written and must stay the last value read in
        // `createFromParcel`.
        parcel.writeString(counterPartyUrl)
    }
}
