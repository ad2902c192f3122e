/*
 * Open Parcelable base that holds a header flag and a section string, which Gson maps from the
 * keys isHeaderItem and section.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class BaseCountryRegionAdapterModel(@SerializedName(value = "isHeaderItem")
                var isHeaderItem: Boolean = false,
                @SerializedName(value = "section")
                var section: String = ""):Parcelable{
    /**
     * Reads in the order writeToParcel writes: the int flag first, then the section.
     */
    constructor(parcel: Parcel) : this(
        false,
        ""
    ) {
        isHeaderItem = parcel.readInt() != 0
        // The non-null assertion holds because writeToParcel always writes the non-null section.
        section = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isHeaderItem) 1 else 0)
        parcel.writeString(section)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseCountryRegionAdapterModel> {
        override fun createFromParcel(parcel: Parcel): BaseCountryRegionAdapterModel {
            return BaseCountryRegionAdapterModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseCountryRegionAdapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
