/*
 * Flattens one fee entry into a Parcel and rebuilds it through CREATOR so it can be passed between
 * Android components. Six strings go first in declaration order, then an int flag, then the double
 * only when the flag is 1.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class ContraFeeDetail(
        val contractDesc: String?=null,
        val name: String?=null,
        val sortDate: String?=null,
        val conDate: String?=null,
        val id: String?=null,
        val amount: String?=null,
        val abountBase: Double?=null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the format; any change here must be mirrored in createFromParcel or every
     * later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.contractDesc)
        parcel.writeString(this.name)
        parcel.writeString(this.sortDate)
        parcel.writeString(this.conDate)
        parcel.writeString(this.id)
        parcel.writeString(this.amount)
        // A leading flag tells whether the optional value follows
        if (this.abountBase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.abountBase)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContraFeeDetail> = object : Parcelable.Creator<ContraFeeDetail> {
            override fun createFromParcel(parcel: Parcel): ContraFeeDetail {
                // Arguments are evaluated left to right, so reads follow write order; a flag of 0
                // yields null without consuming a double.
                return ContraFeeDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ContraFeeDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
