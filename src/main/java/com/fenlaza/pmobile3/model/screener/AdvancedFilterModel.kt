/*
 * Holds one advanced screener filter, parsed by Gson from JSON, and lets it travel inside an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order. Nullable non-String fields are preceded by an int flag, 0 for null and 1 for
 * present. The value list is written as a count followed by each FilterValueInfo's own parcel
 * data.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdvancedFilterModel(
        @SerializedName("displayType")
        var displayType: Int?,

        @SerializedName("filterGroupId")
        var filterGroupId: String?,

        @SerializedName("filterName")
        var filterName: String?,

        @SerializedName("filterUnit")
        var filterUnit: String?,

        @SerializedName("filterValueInfos")
        var filterValueInfo: List<FilterValueInfo>?,

        @SerializedName("exchange")
        var exchange: String?,

        @SerializedName("exchangeDisplay")
        var exchangeDisplay: String
) : Parcelable {
    /**
     * The order written here is the wire format that createFromParcel reads back: displayType flag
     * and value, three strings, list flag, size and items, then the two exchange strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Parcel has no nullable int, so a flag of 0 marks null and 1 is followed by the real
        // value.
        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.displayType!!)
        }

        dest.writeString(this.filterGroupId)
        dest.writeString(this.filterName)
        dest.writeString(this.filterUnit)

        // Same flag scheme for the list. A present but empty list is written as flag 1 and size 0,
        // so it reads back as an empty list, not null.
        if (filterValueInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.filterValueInfo!!.size)
            for (nameItem in filterValueInfo!!) {
                // Each item writes itself, and FilterValueInfo.CREATOR in createFromParcel must
                // consume exactly those bytes.
                nameItem.writeToParcel(dest, flags)
            }
        }

        dest.writeString(this.exchange)
        dest.writeString(this.exchangeDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedFilterModel> = object : Parcelable.Creator<AdvancedFilterModel> {
            override fun createFromParcel(source: Parcel): AdvancedFilterModel {

                // The first int read is the presence flag, not the value. It is reused as a
                // temporary and replaced by the second int only when the flag is non-zero.
                var displayType: Int? = source.readInt()
                if (displayType == 0) {
                    displayType = null
                } else {
                    displayType = source.readInt()
                }

                val filterGroupId: String? = source.readString()
                val filterName: String? = source.readString()
                val filterUnit: String? = source.readString()

                var filterValueInfo: MutableList<FilterValueInfo>? = null
                val flag = source.readInt()
                if (flag != 0) {
                    val childrenSize = source.readInt()
                    filterValueInfo = ArrayList<FilterValueInfo>(childrenSize)
                    val child = filterValueInfo
                    // Loops childrenSize times, for example 0..2 for a size of 3. A size of 0
                    // gives an empty range and an empty list.
                    for (item in 0..childrenSize - 1) {
                        val element = FilterValueInfo.CREATOR.createFromParcel(source)
                        child?.add(element)
                    }
                }

                val exchange: String? = source.readString()
                val exchangeDisplay: String? = source.readString()

                // exchangeDisplay is a non-null String when written, so readString returns a value
                // here for parcels made by writeToParcel.
                return AdvancedFilterModel(displayType, filterGroupId, filterName, filterUnit,
                        filterValueInfo, exchange, exchangeDisplay!!)

            }

            override fun newArray(size: Int): Array<AdvancedFilterModel?> {
                return arrayOfNulls<AdvancedFilterModel>(size)
            }

        }
    }
}
