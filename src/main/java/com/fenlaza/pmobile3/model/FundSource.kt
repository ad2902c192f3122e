/*
 * Pairs a nullable text and value and makes them Parcelable, so instances can pass through a
 * Parcel; writeToParcel writes text and then value.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class FundSource(val text: String? = null, val value: String? = null): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FundSource> {
        override fun createFromParcel(parcel: Parcel): FundSource {
            // Reads must follow the write order: the first string becomes text, the second value.
            return FundSource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FundSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundSource> = Creator()
    }
}
