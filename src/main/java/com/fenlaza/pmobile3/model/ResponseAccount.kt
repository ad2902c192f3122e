/*
 * Pairs a value string with a text string and parcels both as nullable strings in that order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseAccount(
    val value: String? = null,
    val text: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ResponseAccount> {
        override fun createFromParcel(parcel: Parcel): ResponseAccount {
            return ResponseAccount(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseAccount?> {
            return arrayOfNulls(size)
        }
    }
}
