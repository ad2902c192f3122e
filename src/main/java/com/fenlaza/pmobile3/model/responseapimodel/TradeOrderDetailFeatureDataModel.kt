/*
 * Holds the details of one trade order as nullable strings, covering its identifiers, prices,
 * quantities, times, status and display colour, URIs and required-check flags, plus a list of
 * order history entries. It implements Parcelable, so writeToParcel flattens an instance into a
 * Parcel and the CREATOR companion rebuilds one through the Parcel constructor.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Every property defaults to null, so an instance can be built from only the fields a response
 * supplies. Prices, quantities and flags such as passwordRequired stay as strings, so any numeric
 * or boolean use needs parsing.
 */
data class TradeOrderDetailFeatureDataModel(
    val productIcon:String? = null,
    val product:String? = null,
    val orderNo:String? = null,
    val counterID:String? = null,
    val symbol:String? = null,
    val name:String? = null,
    val exchange:String? = null,
    val orderType:String? = null,
    val action:String? = null,
    val submittedPrice:String? = null,
    val limitPrice:String? = null,
    val stopPrice:String? = null,
    val stopLimitPrice:String? = null,
    val currency:String? = null,
    val submittedQty:String? = null,
    val submittedTime:String? = null,
    val executedPrice:String? = null,
    val executedQty:String? = null,
    val executedTime:String? = null,
    val expiry:String? = null,
    val status:String? = null,
    val statusDescription:String? = null,
    val statusColor:String? = null,
    val statusColorName:String? = null,
    val message:String? = null,
    val orderDetailURI:String? = null,
    val withdrawURI:String? = null,
    val orderHistory:ArrayList<TradeOrderHistoryFeatureModel>? = null,
    val passwordRequired:String? = null,
    val twoFARequired: String? = null
) : Parcelable {

    /**
     * Parcel values are read back by position with no field names, so each readString here has to
     * line up with the matching writeString in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        TODO("orderHistory"),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes the string properties in declaration order. This sequence and the reads in the Parcel
     * constructor together define the layout, so they must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productIcon)
        parcel.writeString(product)
        parcel.writeString(orderNo)
        parcel.writeString(counterID)
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(exchange)
        parcel.writeString(orderType)
        parcel.writeString(action)
        parcel.writeString(submittedPrice)
        parcel.writeString(limitPrice)
        parcel.writeString(stopPrice)
        parcel.writeString(stopLimitPrice)
        parcel.writeString(currency)
        parcel.writeString(submittedQty)
        parcel.writeString(submittedTime)
        parcel.writeString(executedPrice)
        parcel.writeString(executedQty)
        parcel.writeString(executedTime)
        parcel.writeString(expiry)
        parcel.writeString(status)
        parcel.writeString(statusDescription)
        parcel.writeString(statusColor)
        parcel.writeString(statusColorName)
        parcel.writeString(message)
        parcel.writeString(orderDetailURI)
        parcel.writeString(withdrawURI)
        parcel.writeString(passwordRequired)
        parcel.writeString(twoFARequired)
    }

    /**
     * Zero tells Android the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by name to rebuild Parcelable objects, so the
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<TradeOrderDetailFeatureDataModel> {
        override fun createFromParcel(parcel: Parcel): TradeOrderDetailFeatureDataModel {
            return TradeOrderDetailFeatureDataModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, which Parcel uses when reading typed
         * arrays of this class.
         */
        override fun newArray(size: Int): Array<TradeOrderDetailFeatureDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
