/*
 * Holds one screener entry: an id, title, des, a string map of params, a checked flag and a list
 * of CounterDetail, and lets Android carry it through a Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so any change to one side must be mirrored in the other.
 */
package com.fenlaza.pmobile3.model.screener

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

class ScreenerModel(
    var id: String,
    var title: String,
    var des: String,
    val params: Map<String, String>,
    var isChecked: Boolean = false,
    var listCounter: List<CounterDetail> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        LinkedHashMap<String, String>().run {
            val size= parcel.readInt()
            for (i in 0 until size){
                put(parcel.readString() ?: "",parcel.readString() ?: "")
            }
            this
        },
        parcel.readInt() != 0,
        arrayListOf<CounterDetail>().apply { repeat(parcel.readInt()) {
            add(CounterDetail.CREATOR.createFromParcel(parcel))
        } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(des)
        parcel.writeInt(params.size)
        for ((key,value) in params) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // Writes true as 1 and false as 0; the reader treats any nonzero value as true.
        parcel.writeInt(if(isChecked) 1 else 0)
        parcel.writeInt(listCounter.size)
        for (counterDetail in listCounter) {
            counterDetail.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenerModel> {
        override fun createFromParcel(parcel: Parcel): ScreenerModel {
            return ScreenerModel(parcel)
        }

        override fun newArray(size: Int): Array<ScreenerModel?> {
            return arrayOfNulls(size)
        }
    }
}
