/*
 * Carries a message, an optional code and an optional ConTraFee payload, and can be passed through
 * an Android Parcel. writeToParcel and the parcel constructor must agree on order: message, code
 * flag and value, then payload flag and payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.model.ConTraFee

data class ContraFeeData(
    val msg: String? = null,
    val code: Int? = null,
    val data: ConTraFee? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) ConTraFee.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // For example, code 5 writes 1 then 5, while a null code writes only 0.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload writes itself inline, so the reader passes the same parcel to
            // ConTraFee.CREATOR right after reading the flag.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContraFeeData> {
        override fun createFromParcel(parcel: Parcel): ContraFeeData {
            return ContraFeeData(parcel)
        }

        override fun newArray(size: Int): Array<ContraFeeData?> {
            return arrayOfNulls(size)
        }
    }

}
