/*
 * Holds one unsettled position row, mostly as nullable strings plus an optional base amount and a
 * tradable flag, so Android can pass it between components in a Parcel. writeToParcel writes the
 * fields in constructor order, and CREATOR rebuilds an instance by reading them back in that same
 * order. The two lists must stay aligned whenever a field is added, removed or moved.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an instance can be built with no arguments; all fields except
 * tradable may be null.
 */
data class UnsettledPositionItemModel(val amountDue:String? = null,
                                      val amountDueBase:Double? = null,
                                      val amountDueColor:String? = null,
                                      val counterID: String? = null,
                                      val currency:String? = null,
                                      val delayIndicator:String? = null,
                                      val detailURI:String? = null,
                                      val id:String? = null,
                                      val market:String? = null,
                                      val name:String? = null,
                                      val product:String? = null,
                                      val productIcon:String? = null,
                                      val tradable:Boolean = false,
                                      val price:String? = null,
                                      val quantity:String? = null,
                                      val symbolDisplay:String? = null,
                                      val exchangeDisplay:String? = null,
                                      val lvt:String? = null,
                                      val exchangeRate:String? = null,
                                      val indicator:String? = null,
                                      val tradeType:String? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountDue)
        // Parcel has no nullable double, so a 0 or 1 marker is written first and the double is
        // read back only when the marker is nonzero; for example, null writes just 0, while 12.5
        // writes 1 and then 12.5.
        if (amountDueBase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountDueBase!!)
        }
        parcel.writeString(amountDueColor)
        parcel.writeString(counterID)
        parcel.writeString(currency)
        parcel.writeString(delayIndicator)
        parcel.writeString(detailURI)
        parcel.writeString(id)
        parcel.writeString(market)
        parcel.writeString(name)
        parcel.writeString(product)
        parcel.writeString(productIcon)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (tradable) 1 else 0)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(symbolDisplay)
        parcel.writeString(exchangeDisplay)
        parcel.writeString(lvt)
        parcel.writeString(exchangeRate)
        parcel.writeString(indicator)
        parcel.writeString(tradeType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * unparcel instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnsettledPositionItemModel> {
            // Arguments are positional, so each read must match the write order above; one
            // mismatch shifts every later value into the wrong field.
            override fun createFromParcel(parcel: Parcel): UnsettledPositionItemModel {
                return UnsettledPositionItemModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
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
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            // Supplies a null-filled array of the requested size for typed array reads.
            override fun newArray(size: Int): Array<UnsettledPositionItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
