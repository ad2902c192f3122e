/*
 * Carries one FX quote row and flattens it into an Android Parcel and back by hand: ask, bid,
 * open, high, low and close as strings, market and currency codes, tradability and selection
 * state. writeToParcel and Creator.createFromParcel walk the fields in one shared order, which is
 * also the constructor's parameter order, because the reader passes values positionally. Nullable
 * Int and Boolean fields are preceded by a 0/1 presence marker.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals and hashCode cover every property here, so changing isSelected or a
 * price var changes equality.
 */
data class CounterDefaultFxInvest(
    var ask: String? = null,
    val baseCurrency: String? = null,
    var bid: String? = null,
    var close: String? = null,
    val code: String? = null,
    val counterID: String? = null,
    val exchange: String? = null,
    val exchangeDisplay: String? = null,
    val feedCode: String? = null,
    var high: String? = null,
    val index: Int? = null,
    val isTradable: Boolean? = null,
    val isTradableMessage: String? = null,
    var low: String? = null,
    val market: String? = null,
    val name: String? = null,
    var open: String? = null,
    val pmpTopic: String? = null,
    val product: String? = null,
    val quoteCurrency: String? = null,
    val symbol: String? = null,
    var isSelected: Boolean = false,
    val time: String? = null,
    var originalIndex: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ask)
        parcel.writeString(baseCurrency)
        parcel.writeString(bid)
        parcel.writeString(close)
        parcel.writeString(code)
        parcel.writeString(counterID)
        parcel.writeString(exchange)
        parcel.writeString(exchangeDisplay)
        parcel.writeString(feedCode)
        parcel.writeString(high)
        // Null is written as a lone 0 and a value as 1 then the number, so index 7 becomes 1, 7;
        // the reader takes the second int only after a nonzero marker.
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        // Three states fit in up to two ints: null is 0, true is 1, 1 and false is 1, 0.
        if (isTradable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTradable) 1 else 0)
        }
        parcel.writeString(isTradableMessage)
        parcel.writeString(low)
        parcel.writeString(market)
        parcel.writeString(name)
        parcel.writeString(open)
        parcel.writeString(pmpTopic)
        parcel.writeString(product)
        parcel.writeString(quoteCurrency)
        parcel.writeString(symbol)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(time)
        if (originalIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // originalIndex is a var, so the null check does not smart-cast it and !! is needed;
            // index above is a val.
            parcel.writeInt(originalIndex!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in write order, and Kotlin evaluates the arguments left to right, so moving or adding
     * a field means changing writeToParcel, this list and the constructor together.
     */
    class Creator : Parcelable.Creator<CounterDefaultFxInvest> {
        override fun createFromParcel(parcel: Parcel): CounterDefaultFxInvest {
            return CounterDefaultFxInvest(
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
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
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
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<CounterDefaultFxInvest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CounterDefaultFxInvest> = Creator()
    }
}
