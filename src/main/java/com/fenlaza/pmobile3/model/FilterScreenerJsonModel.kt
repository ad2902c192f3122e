/*
 * Holds the basic and advanced screener filter lists read by Gson and passes them between Android
 * components as a Parcelable. writeToParcel writes each list as a count followed by each
 * FilterScreenerModel's own parcel data. Creator reads them back in the same order, so both sides
 * must change together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.screener.FilterScreenerModel

data class FilterScreenerJsonModel(
    @SerializedName("Basic Filter")
    val basicFilter: ArrayList<FilterScreenerModel> = arrayListOf(),
    @SerializedName("Advanced Filter")
    val advancedFilter: ArrayList<FilterScreenerModel> = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many items to read, so two basic filters
        // write 2 and then two item records.
        parcel.writeInt(basicFilter.size)
        basicFilter.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(advancedFilter.size)
        advancedFilter.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator: Parcelable.Creator<FilterScreenerJsonModel> {
        override fun newArray(size: Int) = arrayOfNulls<FilterScreenerJsonModel>(size)
        override fun createFromParcel(source: Parcel): FilterScreenerJsonModel {
            val basicFilterSize = source.readInt()
            // Capacity comes from the count, and a count of zero gives an empty list and skips the
            // loop.
            val basicFilter = ArrayList<FilterScreenerModel>(basicFilterSize)
            for (i in 0 until basicFilterSize){
                basicFilter.add(FilterScreenerModel.CREATOR.createFromParcel(source))
            }

            val advancedFilterSize = source.readInt()
            val advancedFilter = ArrayList<FilterScreenerModel>(advancedFilterSize)
            for (i in 0 until advancedFilterSize){
                advancedFilter.add(FilterScreenerModel.CREATOR.createFromParcel(source))
            }

            return FilterScreenerJsonModel(basicFilter, advancedFilter)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterScreenerJsonModel> = Creator()
    }
}
