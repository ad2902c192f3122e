/*
 * Holds a filter category from JSON together with its UI selection state: the expanded flag, the
 * selected min and max text and the selected range. All of these are parcelled. The order is
 * flagged displayType, group id, unit, info count and items, name, tooltip, expanded as an Int,
 * min, max, then the range count and floats. The Parcel constructor must read in exactly that
 * order.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterValueCategoryModel(
    @SerializedName("displayType") var displayType: Int?,
    @SerializedName("filterGroupId") var filterGroupId: String?,
    @SerializedName("filterUnit") var filterUnit: String?,
    @SerializedName("filterValueInfos") var filterValueInfo: List<FilterValueInfo>,
    @SerializedName("filterName") var filterName: String,
    @SerializedName("tooltip") var tooltip: String?,
    var isExpanded: Boolean = false,
    var selectedMin: String,
    var selectedMax: String,
    var selectedRange: Array<Float>
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        // displayType is preceded by a presence flag (0 = null)
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<FilterValueInfo>().apply {
            // The range bound is evaluated once, so the count is read a single time before the
            // loop starts consuming info fields.
            for (i in 0 until parcel.readInt()) {
                add(FilterValueInfo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        Array(parcel.readInt()) {
            parcel.readFloat()
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = displayType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(filterGroupId)
        parcel.writeString(filterUnit)
        parcel.writeInt(filterValueInfo.size)
        filterValueInfo.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(filterName)
        parcel.writeString(tooltip)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeString(selectedMin)
        parcel.writeString(selectedMax)
        // For example, a range of [2.5, 8.0] is written as 2, 2.5, 8.0.
        parcel.writeInt(selectedRange.size)
        selectedRange.forEach { range ->
            parcel.writeFloat(range)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterValueCategoryModel> {
        override fun createFromParcel(parcel: Parcel): FilterValueCategoryModel {
            return FilterValueCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterValueCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
