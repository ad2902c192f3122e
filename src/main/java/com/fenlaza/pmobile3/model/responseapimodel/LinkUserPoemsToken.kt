/*
 * Carries eight user, device and message fields through an Android Parcel so the object can be
 * passed between components. Parcel reads values back by position, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class LinkUserPoemsToken(
    val twoFAUserName: String?=null,
    val deviceOpt: Boolean?=null,
    val displayName: String?=null,
    val deviceID: String?=null,
    val deviceName: String?=null,
    val allowParticularUpdate: Boolean,
    val particularUpdateMsg: String?=null,
    val twoFAOtpMsg: String?=null): Parcelable{

    /**
     * Writes the fields in constructor order. Nullable strings go straight to writeString, which
     * accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(twoFAUserName)
        // Nullable flag: a presence marker first, then the value itself
        if (deviceOpt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deviceOpt) 1 else 0)
        }
        parcel.writeString(displayName)
        parcel.writeString(deviceID)
        parcel.writeString(deviceName)
        // This non-null Boolean takes a single int with no presence marker, e.g. true writes 1.
        parcel.writeInt(if (allowParticularUpdate) 1 else 0)
        parcel.writeString(particularUpdateMsg)
        parcel.writeString(twoFAOtpMsg)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkUserPoemsToken> {
        override fun createFromParcel(parcel: Parcel): LinkUserPoemsToken {
            // Reads the values by position. For deviceOpt, a marker of 0 yields null and no second
            // int is read, mirroring the write side.
            return LinkUserPoemsToken(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkUserPoemsToken?> {
            return arrayOfNulls(size)
        }
    }
}
