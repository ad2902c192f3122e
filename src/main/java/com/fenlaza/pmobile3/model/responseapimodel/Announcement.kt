/*
 * Holds one announcement's id, product, time, title and two flags, and serializes them through a
 * Parcel in a fixed field order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class Announcement(
    val announcementID: String? = null,
    val highlight: Boolean = false,
    val product: String? = null,
    val time: String? = null,
    val title: String? = null,
    val important: Boolean = false
) : Parcelable {
    /**
     * Booleans come back from the ints written by writeToParcel: any nonzero value reads as true,
     * so 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(announcementID)
        parcel.writeInt(if (highlight) 1 else 0)
        parcel.writeString(product)
        parcel.writeString(time)
        parcel.writeString(title)
        parcel.writeInt(if (important) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            return Announcement(parcel)
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }

}
