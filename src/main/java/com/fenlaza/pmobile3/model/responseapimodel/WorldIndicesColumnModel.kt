/*
 * Describes one world-indices column as a title and a property string, and parcels both fields as
 * two strings in declaration order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class WorldIndicesColumnModel(
    val title: String? = null,
    val property: String? = null
) : Parcelable {
    /**
     * Reads title and then property, in the same order writeToParcel writes them, and either value
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(property)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorldIndicesColumnModel> {
        override fun createFromParcel(parcel: Parcel): WorldIndicesColumnModel {
            return WorldIndicesColumnModel(parcel)
        }

        override fun newArray(size: Int): Array<WorldIndicesColumnModel?> {
            return arrayOfNulls(size)
        }
    }
}
