/*
 * Holds the detail fields of one position as nullable values and lets the object travel between
 * Android components through a Parcel. writeToParcel writes every field in declaration order, and
 * the Parcel constructor reads them back in that same order. CREATOR calls that constructor when
 * the object is rebuilt. Any change to the fields must keep the write and read sequences aligned.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so an instance can be built from any subset of values, and prices,
 * quantities and dates are kept as strings. The order of declaration here is the order used on the
 * parcel.
 */
data class PositionCFDDetailModel(
    val action: String? = null,
    val code: Int? = null,
    var name: String?=null,
    var market: String? = null,
    var product:String? = null,
    var exchange:String?=null,
    var symbol:String?=null,
    val contractNo: String? = null,
    val counterID: String? = null,
    val currency: String? = null,
    val description: String? = null,
    val disclaimers: List<String>? = null,
    val entryPrice: String? = null,
    val expiryDate: String? = null,
    val isTradable: Boolean? = null,
    val lastUpdated: String? = null,
    val maintenanceMargin: String? = null,
    val markToMarket: String? = null,
    val msg: String? = null,
    val needDisclaimer: Boolean? = null,
    val qty: String? = null,
    val tradedQty: String? = null,
    val multiplier: String? = null,
    val contractValue: String? = null,
    val rolloverPrice: String? = null,
    val tradedDate: String? = null,
    val unrealizedFC: String? = null,
    val totalPL: String? = null,
    val direction: String? = null,
    val unrealizedPL: String? = null,
    var productIcon:String?=null
) :
    Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // A nullable Int goes out as a presence flag and then the value. For example, code = 200
        // writes 1 then 200, while null writes only 0, so the reader skips the second read.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(name)
        parcel.writeString(market)
        parcel.writeString(product)
        parcel.writeString(exchange)
        parcel.writeString(symbol)
        parcel.writeString(contractNo)
        parcel.writeString(counterID)
        parcel.writeString(currency)
        parcel.writeString(description)
        // A null list is written as a marker that createStringArrayList turns back into null, and
        // a non-null list comes back as an ArrayList.
        parcel.writeStringList(disclaimers)
        parcel.writeString(entryPrice)
        parcel.writeString(expiryDate)
        // A nullable Boolean uses two ints: true writes 1,1, false writes 1,0 and null writes a
        // single 0.
        if (isTradable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTradable) 1 else 0)
        }
        parcel.writeString(lastUpdated)
        parcel.writeString(maintenanceMargin)
        parcel.writeString(markToMarket)
        parcel.writeString(msg)
        if (needDisclaimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needDisclaimer) 1 else 0)
        }
        // A field added to the class must be written here and read at the same position in the
        // Parcel constructor, or every later field is read out of place.
        parcel.writeString(qty)
        parcel.writeString(tradedQty)
        parcel.writeString(multiplier)
        parcel.writeString(contractValue)
        parcel.writeString(rolloverPrice)
        parcel.writeString(tradedDate)
        parcel.writeString(unrealizedFC)
        parcel.writeString(totalPL)
        parcel.writeString(direction)
        parcel.writeString(unrealizedPL)
        parcel.writeString(productIcon)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and this companion object provides it.
     */
    companion object CREATOR : Parcelable.Creator<PositionCFDDetailModel> {
        override fun createFromParcel(parcel: Parcel): PositionCFDDetailModel {
            return PositionCFDDetailModel(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PositionCFDDetailModel?> {
            return arrayOfNulls(size)
        }
    }


}
