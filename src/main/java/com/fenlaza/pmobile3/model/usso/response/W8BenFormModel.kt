/*
 * Carries five non-null values (message, code, url, logout url and timeout minutes) so they can
 * cross a Parcel. writeToParcel writes them in declaration order, and CREATOR reads them back in
 * that same order. Any added, removed or reordered field must change in both places together.
 */
package com.fenlaza.pmobile3.model.usso.response

import android.os.Parcel
import android.os.Parcelable

data class W8BenFormModel(
    val msg: String = "",
    val code: Int = 0,
    val url: String = "",
    val logoutURL: String = "",
    val timeoutMin: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<W8BenFormModel> {
            override fun createFromParcel(source: Parcel): W8BenFormModel {
                // The string reads use !! because writeToParcel only writes strings from non-null
                // fields.
                return W8BenFormModel(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<W8BenFormModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(code)
        parcel.writeString(url)
        parcel.writeString(logoutURL)
        parcel.writeInt(timeoutMin)
    }
}
