/*
 * Result of a search by criteria, read from JSON by Gson and passed between Android components as
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order. Each of the
 * two nullable collections gets a presence flag followed by a size and its entries, while the
 * string lists rely on Parcel's own list encoding.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class SearchByCriteriaDataModel(
    @SerializedName(value = "filterNameDisplays")
    var filterNameDisplays: MutableMap<String, String>?,
    @SerializedName(value = "filteredItems")
    var filteredItems: MutableList<FilteredItemModel>?,
    @SerializedName(value = "productCodes")
    var productCodes: MutableList<String>?,
    @SerializedName(value = "screenerDesc")
    var screenerDesc: String?,
    @SerializedName(value = "screenerName")
    var screenerName: String?,
    var column: MutableList<String> = mutableListOf()
) : BaseResponseModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        LinkedHashMap<String, String>().run {
            // A 0 flag means the map was null and no size follows. For example, the map {a=b} is
            // written as 1, 1, a, b.
            if (parcel.readInt() == 0)
                return@run null
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString(), parcel.readString())
            }
            return@run this
        },
        arrayListOf<FilteredItemModel>().run {
            // Uses the same flag scheme as the map, with each item rebuilt through
            // FilteredItemModel.CREATOR.
            if (parcel.readInt() == 0)
                return@run null
            val size = parcel.readInt()
            repeat(size) {
                add(FilteredItemModel.CREATOR.createFromParcel(parcel))
            }
            return@run this
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (filterNameDisplays == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(filterNameDisplays!!.size)
            for ((key, value) in filterNameDisplays!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (filteredItems == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(filteredItems!!.size)
            for (filteredItem in filteredItems!!) {
                filteredItem.writeToParcel(parcel, flags)
            }
        }
        // Written after both flagged collections and before the two strings, which is the position
        // the constructor reads it from.
        parcel.writeStringList(productCodes)
        parcel.writeString(screenerDesc)
        parcel.writeString(screenerName)
        parcel.writeStringList(column)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchByCriteriaDataModel> {
        override fun createFromParcel(parcel: Parcel): SearchByCriteriaDataModel {
            return SearchByCriteriaDataModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchByCriteriaDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
