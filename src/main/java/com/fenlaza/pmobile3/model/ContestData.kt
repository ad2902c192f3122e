/*
 * Carries a contest's start and end times plus its counter and event codes, and parcels them in a
 * fixed order: both dates as Serializable, then the two strings.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class ContestData(
    val startTime: Date,
    val endTime: Date,
    val counterCode: String,
    val eventCode: String
) :
    Parcelable {
    /**
     * All four properties are non-null, so the casts and !! hold for parcels written by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(counterCode)
        parcel.writeString(eventCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion supplies the static CREATOR field that Android needs.
     */
    companion object CREATOR : Parcelable.Creator<ContestData> {
        override fun createFromParcel(parcel: Parcel): ContestData {
            return ContestData(parcel)
        }

        override fun newArray(size: Int): Array<ContestData?> {
            return arrayOfNulls(size)
        }
    }
}
