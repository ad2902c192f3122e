/*
 * Carries one unit trust holding as nullable strings plus a tradable flag, and makes it Parcelable
 * so it can travel in an Android Parcel. writeToParcel writes the fields in constructor order,
 * with tradable as an int. The CREATOR companion reads them back in that same order into the
 * positional constructor. Both sides must change together, because adding, removing or reordering
 * a field on one side shifts every later read.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class TradeUnitTrustHoldingItemModel(
        val counterID: String?=null,
        val name: String?=null,
        val units: String?=null,
        val indicativeNAV: String?=null,
        val costPrice: String?=null,
        val currency: String?=null,
        val cost: String?=null,
        val marketValue: String?=null,
        val fundCode: String?=null,
        val isinCode: String?=null,
        val unrealizedPL: String?=null,
        val changePct: String?=null,
        val symbol: String?=null,
        val fundSource: String?=null,
        val market: String?=null,
        val exchange: String?=null,
        val delayIndicator: String?=null,
        val dividendOption: String?=null,
        val tradable: Boolean=false,
        val unrealizedPLPercent: String?=null
): Parcelable {

        /**
         * Writes 18 strings, then the tradable int, then one last string, so the int's position
         * must match the readInt call in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(counterID)
                parcel.writeString(name)
                parcel.writeString(units)
                parcel.writeString(indicativeNAV)
                parcel.writeString(costPrice)
                parcel.writeString(currency)
                parcel.writeString(cost)
                parcel.writeString(marketValue)
                parcel.writeString(fundCode)
                parcel.writeString(isinCode)
                parcel.writeString(unrealizedPL)
                parcel.writeString(changePct)
                parcel.writeString(symbol)
                parcel.writeString(fundSource)
                parcel.writeString(market)
                parcel.writeString(exchange)
                parcel.writeString(delayIndicator)
                parcel.writeString(dividendOption)
                // Written as 1 or 0, and the reader treats any nonzero int as true.
                parcel.writeInt(if (tradable) 1 else 0)
                parcel.writeString(unrealizedPLPercent)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so the platform finds it as the static creator field when it unparcels
         * this type.
         */
        companion object CREATOR : Parcelable.Creator<TradeUnitTrustHoldingItemModel> {
                override fun createFromParcel(parcel: Parcel): TradeUnitTrustHoldingItemModel {
                        // Each read fills the constructor parameter at the same position as its
                        // write, and a string written as null reads back as null.
                        return TradeUnitTrustHoldingItemModel(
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
                                parcel.readInt() != 0,
                                parcel.readString()
                        )
                }

                /**
                 * Returns a null-filled array of the requested size for unparceling arrays of this
                 * type.
                 */
                override fun newArray(size: Int): Array<TradeUnitTrustHoldingItemModel?> {
                        return arrayOfNulls(size)
                }
        }
}
