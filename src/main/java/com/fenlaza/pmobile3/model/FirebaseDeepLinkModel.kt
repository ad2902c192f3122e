/*
 * Deep-link target data (screen name, code and awarded ID), read by Gson and passed as a
 * Parcelable. Fields are written and read in the same order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FirebaseDeepLinkModel(
    @SerializedName("screenName")
    var screenName: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("awardedId")
    var awardedId: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(code)
        parcel.writeString(awardedId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FirebaseDeepLinkModel> {
        override fun createFromParcel(parcel: Parcel): FirebaseDeepLinkModel {
            // readString may return null. screenName and code accept null, but awardedId is
            // non-null, so the !! throws if null is read.
            return FirebaseDeepLinkModel(parcel.readString(), parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FirebaseDeepLinkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseDeepLinkModel> = Creator()
    }
}
