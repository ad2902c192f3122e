/*
 * Carries a type and description pair across Android Parcels. writeToParcel writes both strings,
 * and the nested Creator, exposed as the static CREATOR, reads them back in the same order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class Indicator(
        val type: String? = null,
        val description: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Indicator> {
        override fun createFromParcel(parcel: Parcel): Indicator {
            // The argument order must match writeToParcel: type is read first, then description.
            return Indicator(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Indicator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Indicator> = Creator()
    }
}
