/*
 * Holds one record's values as nullable strings plus a nullable tradable flag, and makes the
 * record Parcelable. writeToParcel writes all 27 fields in constructor order, and
 * Creator.createFromParcel reads them back by position in that same order. The two sequences must
 * therefore change together: adding, removing or reordering a field in only one of them shifts
 * every later value into the wrong property. The tradable Boolean is the only field not stored as
 * a string and takes one or two ints.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class ListModel(
		val aveCostPrice: String? = null,
		val closingPrice: String? = null,
		val lastDonePrice: String? = null,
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
		val unsettledPurchases: String?= null,
		val unsettledSales: String?= null,
		val tradable: Boolean? = false,
		val productIcon: String? = null,
		val couponRate: String? = null,
		val maturityDate: String? = null,
		val counterCurrency: String? = null,
		val secCode: String? = null,
		val unrealizedPL: String? = null,
		val unrealizedPLPercent: String? = null
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Nullable strings go through writeString, so a null property is written as a null string and
	 * read back as null by readString.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(aveCostPrice)
		writeString(closingPrice)
		writeString(lastDonePrice)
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
		// presence flag (0 = null), followed by the value when present
		writeInt((if (tradable == null) 0 else {
			writeInt(1)
			if (tradable) 1 else 0
		}))
		writeString(productIcon)
		writeString(couponRate)
		writeString(maturityDate)
		writeString(counterCurrency)
		writeString(secCode)
		writeString(unrealizedPL)
		writeString(unrealizedPLPercent)
	}

	/**
	 * Mirrors writeToParcel exactly; each readString or readInt consumes the next slot, so
	 * argument order is the wire format.
	 */
	class Creator : Parcelable.Creator<ListModel> {
		override fun createFromParcel(source: Parcel): ListModel = ListModel(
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
				source.readString(),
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
		 * Android uses this to allocate typed arrays when unparcelling lists.
		 */
		override fun newArray(size: Int): Array<ListModel?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ListModel> = Creator()
	}
}
