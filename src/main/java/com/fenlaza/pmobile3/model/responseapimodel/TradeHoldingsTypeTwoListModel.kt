/*
 * Carries one holding row as nullable strings plus a nullable Boolean, and implements Parcelable
 * so instances can be flattened into a Parcel and rebuilt. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. A Parcel
 * stores no field names, so the two sequences must stay aligned. CREATOR is the entry point
 * Android uses to rebuild objects from a Parcel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class TradeHoldingsTypeTwoListModel (
    val aveCostPrice: String? = null,
    val closingPrice: String? = null,
    val counterID: String? = null,
    val mktValue: String? = null,
    val name: String? = null,
    val qty: String? = null,
    val suspendedQty: String? = null,
    val totalCost: String? = null,
    val tradedCurr: String? = null,
    val symbol: String? = null,
    val symbolDisplay: String? = null,
    val market: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val delayIndicator: String? = null,
    val totalQty: String? = null,
    val unsettledPurchases: String? = null,
    val unsettledSales: String? = null,
    val tradable: Boolean? = false,
    val productIcon: String? = null,
    val couponRate: String? = null,
    val maturityDate: String? = null,
    val counterCurrency: String? = null,
    val secCode: String? = null,
    val unrealizedPL: String? = null,
    val unrealizedPLPercent: String? = null,
) : Parcelable {
    /**
     * Each read must match the write at the same position; adding a field means inserting both at
     * the same index, or every later field shifts.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        // presence flag first, then the value itself
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(aveCostPrice)
        writeString(closingPrice)
        writeString(counterID)
        writeString(mktValue)
        writeString(name)
        writeString(qty)
        writeString(suspendedQty)
        writeString(totalCost)
        writeString(tradedCurr)
        writeString(symbol)
        writeString(symbolDisplay)
        writeString(market)
        writeString(exchange)
        writeString(exchangeDisplay)
        writeString(delayIndicator)
        writeString(totalQty)
        writeString(unsettledPurchases)
        writeString(unsettledSales)
        // Writes a presence flag, then the value only when it is non-null. For example, true
        // writes 1,1 and null writes just 0, so the reader must check the flag before reading a
        // second int.
        writeInt(if (tradable == null) 0 else 1)
        if (tradable != null) {
            writeInt((if (tradable) 1 else 0))
        }
        writeString(productIcon)
        writeString(couponRate)
        writeString(maturityDate)
        writeString(counterCurrency)
        writeString(secCode)
        writeString(unrealizedPL)
        writeString(unrealizedPLPercent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeHoldingsTypeTwoListModel> =
            object : Parcelable.Creator<TradeHoldingsTypeTwoListModel> {
                override fun createFromParcel(source: Parcel): TradeHoldingsTypeTwoListModel =
                    TradeHoldingsTypeTwoListModel(source)

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<TradeHoldingsTypeTwoListModel?> =
                    arrayOfNulls(size)
            }
    }
}
