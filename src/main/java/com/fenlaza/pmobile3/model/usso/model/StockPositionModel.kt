/*
 * Holds one stock position as a Parcelable so it can be passed between Android components.
 * writeToParcel writes the thirteen fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must be changed together. CREATOR is what the framework
 * calls to rebuild an instance or an array.
 */
package com.fenlaza.pmobile3.model.usso.model

import android.os.Parcel
import android.os.Parcelable

data class StockPositionModel(
    val mprice: Double = 0.0,
    val positionId: String = "",
    var qty: Long = 0,
    val stockCode: String = "",
    val stockMarket: String = "",
    val stockName: String = "",
    val symbol: String = "",
    var isSelected: Boolean = false,
    var productIcon: String = "",
    var counterId: String = "",
    val nameTransferIn: String = "",
    var qtyExchange:Long = 0,
    var stockCodeHoldings:String = ""
) : Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel. The !! on
     * readString throws if the parcel holds a null string, but every String field here is
     * non-null, so its write is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(mprice)
        parcel.writeString(positionId)
        parcel.writeLong(qty)
        parcel.writeString(stockCode)
        parcel.writeString(stockMarket)
        parcel.writeString(stockName)
        parcel.writeString(symbol)
        // The Boolean travels as an Int. The read side treats any non-zero value as true, so 1
        // reads back as true and 0 as false.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(productIcon)
        parcel.writeString(counterId)
        parcel.writeString(nameTransferIn)
        parcel.writeLong(qtyExchange)
        parcel.writeString(stockCodeHoldings)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockPositionModel> {
        override fun createFromParcel(parcel: Parcel): StockPositionModel {
            return StockPositionModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<StockPositionModel?> {
            return arrayOfNulls(size)
        }
    }
}
