/*
 * Holds one net position record that Gson parses from JSON, with every field a nullable string,
 * and flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep with the constructor: each of the 27 properties is written and read as a string
 * in declaration order. Adding, removing or reordering a property therefore means changing all
 * three places together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null, and
 * currency is taken from either "currency" or "baseCurrency".
 */
data class NetPositionModel (
    val action: String? = null,
    val broughtForward: String? = null,
    val code: String? = null,
    val commodityCode: String? = null,
    val commodityType: String? = null,
    val counterID: String? = null,
    @SerializedName(value = "currency", alternate = ["baseCurrency"])
    val currency: String? = null,
    val delayIndicator: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val expiry: String? = null,
    val intraDay: String? = null,
    val market: String? = null,
    val month: String? = null,
    val name: String? = null,
    val netPosition: String? = null,
    val orderID: String? = null,
    val pmpTopic: String? = null,
    val positionDetailURI: String? = null,
    val price: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val quantity: String? = null,
    val symbol: String? = null,
    val transactionID: String? = null,
    val transactionTime: String? = null,
    val year: String? = null
) : Parcelable {

    /**
     * Values go out by position only, with no names or tags, so the reader depends entirely on
     * this order; writeString accepts null, so absent values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(broughtForward)
        parcel.writeString(code)
        parcel.writeString(commodityCode)
        parcel.writeString(commodityType)
        parcel.writeString(counterID)
        parcel.writeString(currency)
        parcel.writeString(delayIndicator)
        parcel.writeString(exchange)
        parcel.writeString(exchangeDisplay)
        parcel.writeString(expiry)
        parcel.writeString(intraDay)
        parcel.writeString(market)
        parcel.writeString(month)
        parcel.writeString(name)
        parcel.writeString(netPosition)
        parcel.writeString(orderID)
        parcel.writeString(pmpTopic)
        parcel.writeString(positionDetailURI)
        parcel.writeString(price)
        parcel.writeString(product)
        parcel.writeString(productIcon)
        parcel.writeString(quantity)
        parcel.writeString(symbol)
        parcel.writeString(transactionID)
        parcel.writeString(transactionTime)
        parcel.writeString(year)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<NetPositionModel> {
        /**
         * Kotlin evaluates these 27 arguments left to right, so each readString lines up with the
         * matching positional constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): NetPositionModel {
            // fields are read in the order writeToParcel writes them
            return NetPositionModel(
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
                parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled when a
         * typed array of positions is unparcelled.
         */
        override fun newArray(size: Int): Array<NetPositionModel?> {
            return arrayOfNulls(size)
        }
    }
}
