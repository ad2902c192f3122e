/*
 * Holds one order or transaction record from an API response. Gson fills it from JSON, and
 * Parcelable lets it travel between Android components. The secondary constructor rebuilds the
 * object by reading values in exactly the order writeToParcel writes them. Strings are written
 * directly. The nullable list, Int, Boolean and Double fields are each preceded by a 0/1 presence
 * flag. Adding, removing or reordering a field means changing both methods the same way, or every
 * later read shifts.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * historyLog is filled from either the "historyLog" or the "orderHistory" JSON key, and lotSize is
 * filled from "displayLotSize". productIcon, product and market are var, so they can be reassigned
 * after parsing.
 */
data class DataX(
    val orderSource: String? = null,
    val action: String? = null,
    val amendURI: String? = null,
    var productIcon: String? = null,
    var product: String? = null,
    val fromAmount: String? = null,
    val fromCurrency: String? = null,
    @SerializedName(value = "historyLog", alternate = ["orderHistory"])
    val historyLog: List<OrderHistoryDetailModel>? = null,
    val noOfDecimalsDisplay: Int? = null,
    val orderDetailURI: String? = null,
    val orderNo: String? = null,
    val orderType: String? = null,
    val orderTypeDescription: String? = null,
    val passwordRequired: Boolean? = null,
    val price: String? = null,
    val message: String? = null,
    val expiry: String? = null,
    val submittedQty: String? = null,
    val stopLimitPrice: String? = null,
    val stopPrice: String? = null,
    val submittedPrice: String? = null,
    val ocoPrice: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val statusColorName: String? = null,
    val statusDescription: String? = null,
    val submittedTime: String? = null,
    val symbol: String? = null,
    var market: String? = null,
    val exchange: String? = null,
    val toAmount: String? = null,
    val toCurrency: String? = null,
    val currency: String? = null,
    val tradeType: String? = null,
    val tradeTypeDescription: String? = null,
    val transactionDateTime: String? = null,
    val twoFARequired: Boolean? = null,
    val unitMultiplier: Double? = null,

    val executedPrice: String? = null,
    @SerializedName("displayLotSize")
    val lotSize: String? = null,
    val remainingQty: String? = null,
    val withdrawURI: String? = null

):Parcelable{
    // Every argument consumes values from the parcel in sequence, mirroring writeToParcel. A flag
    // read of 0 yields null without reading a value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null else {
            // This is the element count written after the presence flag. For example, flag 1 and
            // count 2 lead to two OrderHistoryDetailModel records read through its CREATOR. A
            // count of 0 gives an empty range and an empty list rather than null.
            val value = parcel.readInt()
            ArrayList<OrderHistoryDetailModel>(value).apply {
                for (i in 0..(value-1))
                    add(OrderHistoryDetailModel.CREATOR.createFromParcel(parcel))
            }
        },
        if(parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    // Writes fields in the order the parcel constructor reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSource)
        parcel.writeString(action)
        parcel.writeString(amendURI)
        parcel.writeString(productIcon)
        parcel.writeString(product)
        parcel.writeString(fromAmount)
        parcel.writeString(fromCurrency)
        if (historyLog == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(historyLog.size)
            // Elements are written back to back with no per-element marker. The reader depends on
            // OrderHistoryDetailModel consuming exactly what its own writeToParcel produced.
            historyLog.forEach { it.writeToParcel(parcel,flags) }
        }
        // A null writes only the 0 flag. A value writes flag 1 followed by the number.
        if (noOfDecimalsDisplay == null ){ parcel.writeInt(0)} else {parcel.writeInt(1); parcel.writeInt(noOfDecimalsDisplay) }
        parcel.writeString(orderDetailURI)
        parcel.writeString(orderNo)
        parcel.writeString(orderType)
        parcel.writeString(orderTypeDescription)

        // A nullable Boolean takes two ints, the presence flag and then 1 or 0. The reader treats
        // any nonzero second int as true.
        if (passwordRequired == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (passwordRequired) 1 else 0)
        }

        parcel.writeString(price)
        parcel.writeString(message)
        parcel.writeString(expiry)
        parcel.writeString(submittedQty)
        parcel.writeString(stopLimitPrice)
        parcel.writeString(stopPrice)
        parcel.writeString(submittedPrice)
        parcel.writeString(ocoPrice)
        parcel.writeString(status)
        parcel.writeString(statusColor)
        parcel.writeString(statusColorName)
        parcel.writeString(statusDescription)
        parcel.writeString(submittedTime)
        parcel.writeString(symbol)
        parcel.writeString(market)
        parcel.writeString(exchange)
        parcel.writeString(toAmount)
        parcel.writeString(toCurrency)
        parcel.writeString(currency)
        parcel.writeString(tradeType)
        parcel.writeString(tradeTypeDescription)
        parcel.writeString(transactionDateTime)

        // Same two-int encoding as passwordRequired.
        if (twoFARequired == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (twoFARequired) 1 else 0)
        }

        // The presence flag is an int, but the value is a double, so the reader must call
        // readDouble after seeing 1.
        if (unitMultiplier == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(unitMultiplier)
        }

        parcel.writeString(executedPrice)
        parcel.writeString(lotSize)
        parcel.writeString(remainingQty)
        parcel.writeString(withdrawURI)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Android's parcel machinery can find the creator under that
    // name. newArray returns an array filled with nulls.
    companion object CREATOR : Parcelable.Creator<DataX> {
        override fun createFromParcel(parcel: Parcel): DataX {
            return DataX(parcel)
        }

        override fun newArray(size: Int): Array<DataX?> {
            return arrayOfNulls(size)
        }
    }

}
