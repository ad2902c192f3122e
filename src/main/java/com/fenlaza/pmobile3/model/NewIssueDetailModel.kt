/*
 * Holds the detail fields of a new issue so they can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, so any
 * field change has to be made in both. Strings and string lists are written directly, while the
 * nullable Boolean is written with an extra int flag.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null except canSubscribe, which defaults to false, so a partly filled
 * instance can be built from named arguments.
 */
data class NewIssueDetailModel(
        val newIssueCode: String? = null,
        val newIssueName: String? = null,
        val productIcon: String? = null,
        val coupon: String? = null,
        val createdDateTime: String? = null,
        val currency: String? = null,
        val disclaimer: String? = null,
        val isin: String? = null,
        val incrementInvestmentAmt: String? = null,
        val issueDate: String? = null,
        val issuePrice: String? = null,
        val jsonCols: List<String>? = null,
        val jsonData: List<String>? = null,
        val jsonData1: List<String>? = null,
        val miniumInvestmentAmt: String? = null,
        val canSubscribe: Boolean? = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write sequence is the wire format: eleven strings, three string lists, one more string,
     * then canSubscribe. Adding or reordering a field here without matching createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newIssueCode)
        parcel.writeString(newIssueName)
        parcel.writeString(productIcon)
        parcel.writeString(coupon)
        parcel.writeString(createdDateTime)
        parcel.writeString(currency)
        parcel.writeString(disclaimer)
        parcel.writeString(isin)
        parcel.writeString(incrementInvestmentAmt)
        parcel.writeString(issueDate)
        parcel.writeString(issuePrice)
        parcel.writeStringList(jsonCols)
        parcel.writeStringList(jsonData)
        parcel.writeStringList(jsonData1)
        parcel.writeString(miniumInvestmentAmt)
        // A presence flag precedes the value so that null can be restored
        if (canSubscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            parcel.writeInt(if (canSubscribe) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewIssueDetailModel> {
        override fun createFromParcel(parcel: Parcel): NewIssueDetailModel {
            // Arguments are positional and follow the write order; the last one reads the flag int
            // first and reads a second int only when the flag is nonzero.
            return NewIssueDetailModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewIssueDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
