/*
 * Carries one set of fund instruction values, current and requested, and makes them Parcelable so
 * Android can pass them between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds an instance by reading them back in that same order as positional constructor
 * arguments. Any added, removed or reordered field must therefore change both sides together. The
 * nullable dividend option is written with a presence flag because a plain int cannot carry null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class RspNewInstructionsModel(
    var amount: String? = null,
    var existingAmount: String? = null,
    var existingFrequency: String? = null,
    var existingFundCode: String? = null,
    var existingFundSource: String? = null,
    var frequency: String? = null,
    var iniInvAmt: String? = null,
    var requestType: String? = null,
    var dividendOption: Int? = null,
    var fundCode: String? = null,
    var fundCurrency: String? = null,
    var fundSource: String? = null,
    var paymentCurrency: String? = null,
    var fundName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RspNewInstructionsModel> {
            override fun createFromParcel(parcel: Parcel): RspNewInstructionsModel {
                // Arguments follow the write order: eight strings, then the flagged dividend
                // option, then five strings.
                return RspNewInstructionsModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading 0 marks a null dividend option; otherwise the value follows
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                  )
            }

            override fun newArray(size: Int): Array<RspNewInstructionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(existingAmount)
        parcel.writeString(existingFrequency)
        parcel.writeString(existingFundCode)
        parcel.writeString(existingFundSource)
        parcel.writeString(frequency)
        parcel.writeString(iniInvAmt)
        parcel.writeString(requestType)
        // The local copy lets the mutable property smart-cast to Int. For 3 this writes 1 then 3;
        // for null it writes only 0.
        val dividendOption = dividendOption
        if (dividendOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dividendOption)
        }
        parcel.writeString(fundCode)
        parcel.writeString(fundCurrency)
        parcel.writeString(fundSource)
        parcel.writeString(paymentCurrency)
        parcel.writeString(fundName)
    }
}
