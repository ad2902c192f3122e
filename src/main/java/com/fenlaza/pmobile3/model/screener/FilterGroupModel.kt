/*
 * Holds one filter group parsed from JSON, using the Gson field names, and lets it pass between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. That order is id, name, the flagged value list, unit, flagged
 * displayType and flagged tooltip. CREATOR rebuilds an instance by calling the Parcel constructor.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FilterGroupModel(
    @SerializedName("filterGroupId") var filterGroupId: String?,
    @SerializedName("filterName") var filterName: String?,
    @SerializedName("filterValueInfos") var filterValueInfos: List<FilterValueInfo>?,
    @SerializedName("filterUnit") var filterUnit: String?,
    @SerializedName("displayType") var displayType: Int?,
    @SerializedName("tooltip") var tooltip: Int?
) : Parcelable {
    // Each nullable list or number is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<FilterValueInfo>().apply {
            // The element count comes right after the presence flag. Each FilterValueInfo then
            // reads exactly what its own writeToParcel wrote, so a mismatch there would shift
            // every later field.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FilterValueInfo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterGroupId)
        parcel.writeString(filterName)
        // The value is copied to a local because a mutable property cannot be smart-cast after the
        // null check.
        val infos = filterValueInfos
        if (infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two infos are written as 1, then 2, then the fields of each info in
            // turn.
            parcel.writeInt(infos.size)
            infos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(filterUnit)
        // The same local-copy pattern lets the Int be written unboxed.
        val type = displayType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val tip = tooltip
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tip)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator through the static CREATOR field, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<FilterGroupModel> {
        override fun createFromParcel(parcel: Parcel): FilterGroupModel {
            return FilterGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterGroupModel?> {
            return arrayOfNulls(size)
        }
    }

}
