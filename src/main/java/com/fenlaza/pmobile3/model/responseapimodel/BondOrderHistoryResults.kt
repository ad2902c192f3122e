/*
 * Carries one bond order's history fields as nullable strings and makes them Parcelable, so the
 * record can pass between Android components; writeToParcel and CREATOR must move the nine fields
 * in the same order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class BondOrderHistoryResults(
        val execQty: String? = null,
        val message: String? = null,
        val price: String? = null,
        val qtyRemain: String? = null,
        val qtyWithdraw: String? = null,
        val status: String? = null,
        val submittedDate: String? = null,
        val statusCode: String? = null,
        val nominalAmount: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BondOrderHistoryResults> = object : Parcelable.Creator<BondOrderHistoryResults> {
            // Reads the nine strings by position into the constructor, so the sequence must match
            // writeToParcel exactly; adding or reordering a field on one side shifts every later
            // value.
            override fun createFromParcel(source: Parcel): BondOrderHistoryResults = BondOrderHistoryResults(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<BondOrderHistoryResults?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Parcel.writeString accepts null, so absent fields come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(execQty)
        writeString(message)
        writeString(price)
        writeString(qtyRemain)
        writeString(qtyWithdraw)
        writeString(status)
        writeString(submittedDate)
        writeString(statusCode)
        writeString(nominalAmount)
    }
}
