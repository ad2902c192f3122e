/*
 * Describes a robo account entry with a selection flag and writes it into a Parcel field by field.
 * The Parcel constructor rebuilds it by reading the same fields in the same order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class AccountRoboModel (
    var accNo: String? = null,
    var fundSource: String? = null,
    var creationTime: String? = null,
    var approveStatus: String? = null,
    var serviceName: String? = null,
    @Transient
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads must follow the order used in writeToParcel: five strings, then an int where any
     * nonzero value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accNo)
        parcel.writeString(fundSource)
        parcel.writeString(creationTime)
        parcel.writeString(approveStatus)
        parcel.writeString(serviceName)
        // The Boolean is stored as an int, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Android uses to rebuild single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountRoboModel> {
        override fun createFromParcel(parcel: Parcel): AccountRoboModel {
            return AccountRoboModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountRoboModel?> {
            return arrayOfNulls(size)
        }
    }
}
