/*
 * Describes one screener: its numeric id, name, description, applied products text and its filter
 * groups. Gson fills it from JSON, and it is passed between components as a Parcelable. The groups
 * are nested in the same parcel as a count followed by each group's own fields, so reading depends
 * on FilterGroupModel.CREATOR consuming exactly what FilterGroupModel.writeToParcel produces.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ScreenerInfoResModel(
    @SerializedName("screenerId")
    var screenerId: Int,

    @SerializedName("screenerName")
    var screenerName: String?,

    @SerializedName("screenerDesc")
    var screenerDesc: String?,

    @SerializedName("appliedProducts")
    var appliedProducts: String?,

    @SerializedName("filterGroups")
    var filterGroups: List<FilterGroupModel>

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(screenerId)
        parcel.writeString(screenerName)
        parcel.writeString(screenerDesc)
        parcel.writeString(appliedProducts)
        // The count goes first so the reader knows how many groups to rebuild; each group is
        // written inline with no type tag or null marker, so a null element is not supported.
        parcel.writeInt(filterGroups.size)
        filterGroups.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenerInfoResModel> = Creator()
    }

    class Creator : Parcelable.Creator<ScreenerInfoResModel> {
        override fun createFromParcel(parcel: Parcel): ScreenerInfoResModel {
            return ScreenerInfoResModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    val list = ArrayList<FilterGroupModel>(size)
                    // Calls the group creator directly rather than readParcelable, matching the
                    // inline writes; for a count of 2 it rebuilds two groups in their written
                    // order.
                    repeat(size) { list.add(FilterGroupModel.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ScreenerInfoResModel?> {
            return arrayOfNulls(size)
        }
    }
}
