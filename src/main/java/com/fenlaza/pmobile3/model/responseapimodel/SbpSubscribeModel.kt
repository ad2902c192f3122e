/*
 * Holds nullable response fields and makes them Parcelable so Android can pass the object between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or every later read shifts.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class SbpSubscribeModel(
    val msg: String? = null,
    val code: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val giroURL: String? = null,
    val status: String? = null,
    val passwordRequire: Boolean? = null
): Parcelable{
    // Nullable values are stored as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * Order here mirrors the constructor: msg, code, title, message, giroURL, status,
     * passwordRequire.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(giroURL)
        parcel.writeString(status)
        // true is written as 1,1, false as 1,0 and null as a single 0, so the reader consumes one
        // or two ints.
        if (passwordRequire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (passwordRequire) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup requires a companion named CREATOR; newArray returns all-null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<SbpSubscribeModel> {
        override fun createFromParcel(parcel: Parcel): SbpSubscribeModel {
            return SbpSubscribeModel(parcel)
        }

        override fun newArray(size: Int): Array<SbpSubscribeModel?> {
            return arrayOfNulls(size)
        }
    }
}
