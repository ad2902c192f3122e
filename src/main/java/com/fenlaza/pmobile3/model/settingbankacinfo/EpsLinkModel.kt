/*
 * Carries two nullable strings and lets Android pass them between components as a Parcelable. The
 * CREATOR rebuilds an instance through the parcel constructor, which reads the fields in the same
 * order that writeToParcel writes them.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import android.os.Parcel
import android.os.Parcelable

data class EpsLinkModel(
    val epslinkShow: String? = null,
    val epslinks: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpsLinkModel> = object : Parcelable.Creator<EpsLinkModel> {
            override fun createFromParcel(parcel: Parcel): EpsLinkModel {
                return EpsLinkModel(parcel)
            }

            override fun newArray(size: Int): Array<EpsLinkModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads both strings in declaration order. Swapping either the reads or the writes would
     * silently exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(epslinkShow)
        parcel.writeString(epslinks)
    }
}
