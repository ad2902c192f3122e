/*
 * A name/value string pair that Android can pass through a Parcel, written by writeToParcel and
 * rebuilt by the CREATOR field.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class MapModel(var name: String?, val value: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<MapModel> {
        override fun createFromParcel(source: Parcel): MapModel {
            // Reads must follow the write order, name then value, or the two fields swap.
            return MapModel(source.readString(), source.readString())
        }
        override fun newArray(size: Int): Array<MapModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapModel> = Creator()
    }
}
