/*
 * Carries an auth code, a numeric code, a nested ContractInfo and a message, and flattens them
 * into a Parcel in a fixed order. createFromParcel must read fields in exactly the order
 * writeToParcel writes them: authCode, then the code flag and value, then the contractInfo flag
 * and body, then msg.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class ChartPhillipModel(
    val authCode: String? = null,
    val code: Int? = null,
    val contractInfo: ContractInfo? = null,
    val msg: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authCode)
        // For example, code 200 is written as 1 then 200, while a null code writes only 0 with no
        // value slot.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }

        if (contractInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contractInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChartPhillipModel> {
        /**
         * Kotlin evaluates constructor arguments left to right, which keeps these reads in the
         * same order as the writes.
         */
        override fun createFromParcel(parcel: Parcel): ChartPhillipModel {
            // Nullable fields are preceded by a presence flag (0 = null)
            return ChartPhillipModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ContractInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChartPhillipModel?> {
            return arrayOfNulls(size)
        }
    }
}
