/*
 * Parcels a screener filter category so it can be passed between Android components, writing
 * strings directly and each nullable list as a presence flag, a size and its items.
 * createFromParcel must read fields in exactly the order writeToParcel writes them, and item
 * encoding is left to FilterValueModel and FilterValueInfo.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FilterCategoryScreenerModel(
    @SerializedName("displayType") var displayType: String?,
    @SerializedName("filterGroupId") var filterGroupId: String?,
    @SerializedName("filterName") var filterName: List<FilterValueModel>?,
    @SerializedName("filterUnit") var filterUnit: String?,
    @SerializedName("filterValueInfos") var filterValueInfos: List<FilterValueInfo>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(displayType)
            writeString(filterGroupId)
            // Flag 0 marks a null list; an empty list writes 1 and then size 0, so null and empty
            // come back as distinct values.
            if (filterName == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(filterName!!.size)
                filterName!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(filterUnit)
            if (filterValueInfos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(filterValueInfos!!.size)
                filterValueInfos!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterCategoryScreenerModel> {
        override fun createFromParcel(parcel: Parcel): FilterCategoryScreenerModel {
            parcel.apply {
                val displayType = readString()
                val filterGroupId = readString()
                // A nonzero flag is followed by the size and that many FilterValueModel items,
                // which must read exactly what their writeToParcel wrote or every later field
                // shifts.
                val listFilterName = if (readInt() != 0) {
                    val size = readInt()
                    (ArrayList<FilterValueModel>(size).apply {
                        for (i in 0 until size) {
                            add(FilterValueModel.CREATOR.createFromParcel(parcel))
                        }
                    })
                } else null
                val filterUnit = readString()
                val listFilterValueInfo = if (readInt() != 0) {
                    val size = readInt()
                    (ArrayList<FilterValueInfo>(size).apply {
                        for (i in 0 until size) {
                            add(FilterValueInfo.CREATOR.createFromParcel(parcel))
                        }
                    })
                } else null
                return FilterCategoryScreenerModel(displayType, filterGroupId, listFilterName, filterUnit, listFilterValueInfo)
            }
        }

        /**
         * Gives a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<FilterCategoryScreenerModel?> {
            return arrayOfNulls(size)
        }
    }
}
