/*
 * Holds the two-factor settings, linked-user objects, OTP timers and messages of a response model,
 * and moves them between Android components as a Parcel. writeToParcel writes every field in
 * declaration order, and the secondary constructor reads them back in that same order, so both
 * must be changed together. Booleans travel as ints 1 or 0. Each nullable nested object is
 * preceded by a 1 or 0 presence marker.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class PoemsTokenTwoFALinkModel(
   val twoFASecurityQ: Boolean,
   val twoFAPOEMSToken: Boolean,
   val twoFARequired: Boolean,
   val twoFARegistered: Boolean,
   val twoFAMandatory: Boolean,
   val twoFADevice: Boolean,
   val linkUserB2B: LinkUserB2B? = null,
   val linkUserPoemsToken: LinkUserPoemsToken? = null,
   val allowParticularUpdate: Boolean,
   val bypass: Boolean,
   val deviceOpt: Boolean,
   val oneOTPTimerEmail: Int,
   val oneOTPTimerSMS: Int,
   val particularUpdateMsg: String? = null,
   val showReg: Boolean,
   var twoFAOtpMsg: String? = null,
   var twoFAContactUsMsg: String? = null
) : BaseResponseModel(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any nonzero int becomes true. A
     * 0 marker before a nested object yields null without reading that object.
     */
    constructor(parcel: Parcel) : this(
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt().let { if (it == 0) null else LinkUserB2B.CREATOR.createFromParcel(parcel) },
       parcel.readInt().let { if (it == 0) null else LinkUserPoemsToken.CREATOR.createFromParcel(parcel) },
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt() != 0,
       parcel.readInt(),
       parcel.readInt(),
       parcel.readString(),
       parcel.readInt() != 0,
       parcel.readString(),
       parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (twoFASecurityQ) 1 else 0)
        writeInt(if (twoFAPOEMSToken) 1 else 0)
        writeInt(if (twoFARequired) 1 else 0)
        writeInt(if (twoFARegistered) 1 else 0)
        writeInt(if (twoFAMandatory) 1 else 0)
        writeInt(if (twoFADevice) 1 else 0)
        // The marker tells the reader whether a nested object follows, so null can be told apart
        // from data; for example, a null linkUserB2B writes only a single 0.
        if (linkUserB2B == null) { writeInt(0) } else { writeInt(1); linkUserB2B.writeToParcel(parcel, flags) }
        if (linkUserPoemsToken == null) { writeInt(0) } else { writeInt(1); linkUserPoemsToken.writeToParcel(parcel, flags) }
        writeInt(if (allowParticularUpdate) 1 else 0)
        writeInt(if (bypass) 1 else 0)
        writeInt(if (deviceOpt) 1 else 0)
        writeInt(oneOTPTimerEmail)
        writeInt(oneOTPTimerSMS)
        writeString(particularUpdateMsg)
        writeInt(if (showReg) 1 else 0)
        writeString(twoFAOtpMsg)
        writeString(twoFAContactUsMsg)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the CREATOR name; newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PoemsTokenTwoFALinkModel> {
        override fun createFromParcel(parcel: Parcel): PoemsTokenTwoFALinkModel {
            return PoemsTokenTwoFALinkModel(parcel)
        }

        override fun newArray(size: Int): Array<PoemsTokenTwoFALinkModel?> {
            return arrayOfNulls(size)
        }
    }

}
