/*
 * Holds a filter group's id, name and support type flag, read from JSON and passed between
 * components as a Parcel. The three strings are written and read in one fixed order, so reordering
 * either method requires the same change in the other. readString may return null, so null fields
 * survive the round trip as null.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterNameScreenerModel(
    @SerializedName("filterGroupId") var filterGroupId: String?,
    @SerializedName("filterName") var filterName: String?,
    @SerializedName("supportTypeFlag") var supportTypeFlag: String?
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterGroupId)
        parcel.writeString(filterName)
        parcel.writeString(supportTypeFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterNameScreenerModel> {
        override fun createFromParcel(parcel: Parcel): FilterNameScreenerModel {
            return FilterNameScreenerModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterNameScreenerModel?> {
            return arrayOfNulls(size)
        }
    }

}
