/*
 * Holds one chart point, a date plus day close, high, low, open and volume as strings, made
 * Parcelable by writing and reading the six fields in one fixed order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class HistoryChartPMPModel(
        val date: String,
        val day_close: String,
        val day_high: String,
        val day_low: String,
        val day_open: String,
        val day_vol: String
)  : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null string throws on the !! check.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(day_close)
        parcel.writeString(day_high)
        parcel.writeString(day_low)
        parcel.writeString(day_open)
        parcel.writeString(day_vol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryChartPMPModel> {
            override fun createFromParcel(parcel: Parcel): HistoryChartPMPModel {
                return HistoryChartPMPModel(parcel)
            }

            // Returns an all-null array of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<HistoryChartPMPModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
