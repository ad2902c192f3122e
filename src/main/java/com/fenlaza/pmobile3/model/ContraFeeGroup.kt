/*
 * Flattens a fee group, made of five string fields and an optional list of ContraFeeDetail
 * entries, into a Parcel and rebuilds it through CREATOR. Each nested entry uses ContraFeeDetail's
 * own layout, so changing that class changes this format too.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class ContraFeeGroup(
         val contraFeeKey: String?=null,
         val contraFeeName: String?=null,
         val currency: String?=null,
         val settlementAmount: String?=null,
         val settlementAmountColor: String?=null,
         val osContraFeeList: List<ContraFeeDetail>?=null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.contraFeeKey)
        parcel.writeString(this.contraFeeName)
        parcel.writeString(this.currency)
        parcel.writeString(this.settlementAmount)
        parcel.writeString(this.settlementAmountColor)
        // A leading flag tells whether the list follows, then its size and items
        if (this.osContraFeeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.osContraFeeList.size)
            // Entries are written inline with no per-item marker, so the reader must already know
            // the count and the type.
            this.osContraFeeList.forEach {
                  it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContraFeeGroup> = object : Parcelable.Creator<ContraFeeGroup> {
            override fun createFromParcel(parcel: Parcel): ContraFeeGroup {
                // List(n) invokes the creator n times in index order, restoring entries in written
                // order; an empty list round-trips as flag 1, size 0.
                return ContraFeeGroup(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else List(parcel.readInt()) { ContraFeeDetail.CREATOR.createFromParcel(parcel) })

            }

            override fun newArray(size: Int): Array<ContraFeeGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
