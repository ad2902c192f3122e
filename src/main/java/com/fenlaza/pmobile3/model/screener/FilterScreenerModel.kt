/*
 * Describes one screener filter section, with a title, type, slider bounds and flow-layout chips,
 * plus UI state exposed through data-binding observables. Only the constructor parameters go into
 * the Parcel: title, type, the count and floats of minMax, then the count and items of listFilter.
 * tooltip, isExpanded and the selected slider values are never written. After unparcelling they
 * hold their initial values again.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.fenlaza.pmobile3.model.FlowLayoutItemModel

import java.util.ArrayList

class FilterScreenerModel(
    val title: String,
    val type: Int,
    val minMax :List<Float> = emptyList(),
    val listFilter: ArrayList<FlowLayoutItemModel> = arrayListOf()
): Parcelable {
    var tooltip: String = "A sector is an area of the\n" +
            "economy in which the\n" +
            "businesses share the same\n" +
            "operating characteristics,\n" +
            "related product or service."

    /**
     * Being observable, it makes bound views refresh when the section is toggled.
     */
    var isExpanded = ObservableBoolean(false)

    //SLIDER SELECTED
    var selectedRange = ObservableField<Array<Float>>(arrayOf(0f, 10f))
    var selectedMin = ObservableField<String>("0.0f")
    var selectedMax = ObservableField<String>("1.0f")

    /**
     * title is non-null, so the read uses !!, which throws if the Parcel holds null at that
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),

        arrayListOf<Float>().apply {
            val size = parcel.readInt()
            for(i in 0 until size){
                this.add(parcel.readFloat())
            }
        },
        arrayListOf<FlowLayoutItemModel>().apply {
            // The chip count follows the minMax floats, matching the order in writeToParcel.
            val size = parcel.readInt()
            for(i in 0 until size){
                this.add(FlowLayoutItemModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        // For example, minMax of [0, 100] is written as 2, 0.0, 100.0.
        parcel.writeInt(minMax.size)
        minMax.forEach {
            parcel.writeFloat(it)
        }
        parcel.writeInt(listFilter.size)
        listFilter.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterScreenerModel> {
        override fun createFromParcel(parcel: Parcel): FilterScreenerModel {
            return FilterScreenerModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterScreenerModel?> {
            return arrayOfNulls(size)
        }
    }


}
