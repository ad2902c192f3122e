/*
 * Key and value pair of post metadata that Gson reads from lowercase or capitalised keys,
 * parcelled as key, value, then sortPosition. sortPosition is @Transient, so JSON never fills it
 * and it stays -1 unless set in code.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostMetaMarketCall(
        @SerializedName(value = "key", alternate = arrayOf("Key"))
        var key: String? = null,
        @SerializedName(value = "value", alternate = arrayOf("Value"))
        var value: String? = null,
        @Transient
        var sortPosition : Int = -1): Parcelable {
    companion object CREATOR : Parcelable.Creator<PostMetaMarketCall> {
        override fun createFromParcel(parcel: Parcel): PostMetaMarketCall {
            // Argument order matches the three writes in writeToParcel, and changing either side
            // shifts every later field.
            return PostMetaMarketCall(parcel.readString(), parcel.readString(), parcel.readInt()  )
        }

        override fun newArray(size: Int): Array<PostMetaMarketCall?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(sortPosition)
    }
}
