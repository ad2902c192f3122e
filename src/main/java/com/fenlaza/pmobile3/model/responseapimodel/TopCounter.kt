/*
 * Carries one counter's quote as nullable strings plus a checked flag, and lets Android pass it
 * between components through a Parcel. writeToParcel writes every field in constructor order, and
 * CREATOR reads them back by position in that same order, so the two must change together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class TopCounter (
        val ask: String? =  null,
        val bVolK: String? = null,
        val bid: String? = null,
        val change: String? = null,
        var changePercent: String? =  null,
        val counterID: String? = null,
        val counterName : String? = null,
        val delayIndiciator: String? =  null,
        val high: String? =  null,
        var lastDone: String? =  null,
        val low: String? =  null,
        val open: String? = null,
        val prevClose: String? = null,
        val product: String? = null,
        val productIcon: String? = null,
        val sVolK: String? =  null,
        val market: String? = null,
        val volK: String? = null,
        var isCheckedIndices: Boolean = false,
        val counterCode :String? =null): Parcelable
{
    // The order of these writes is the wire format; adding a field means inserting its write and
    // its read at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ask)
        dest.writeString(bVolK)
        dest.writeString(bid)
        dest.writeString(change)
        dest.writeString(changePercent)
        dest.writeString(counterID)
        dest.writeString(counterName)
        dest.writeString(delayIndiciator)
        dest.writeString(high)
        dest.writeString(lastDone)
        dest.writeString(low)
        dest.writeString(open)
        dest.writeString(prevClose)
        dest.writeString(product)
        dest.writeString(productIcon)
        dest.writeString(sVolK)
        dest.writeString(market)
        dest.writeString(volK)
        // The boolean goes in as an int, 1 for checked and 0 otherwise.
        dest.writeInt(if (isCheckedIndices) 1 else 0)
        dest.writeString(counterCode)
    }

    companion object CREATOR : Parcelable.Creator<TopCounter> {
        override fun createFromParcel(parcel: Parcel): TopCounter {
            // Reads by position: the nineteenth value is the int turned back into isCheckedIndices
            // (any non-zero is true), and counterCode comes last, matching the write order.
            return TopCounter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString())
        }

        /**
         * Android uses this to size typed arrays; each slot starts null.
         */
        override fun newArray(size: Int): Array<TopCounter?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }
}
