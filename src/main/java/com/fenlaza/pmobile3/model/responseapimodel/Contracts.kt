/*
 * Holds one contract entry as nullable strings plus a mutable isExpand flag, and can be sent
 * through an Android Parcel. The parcel constructor reads seven strings and then an int, in
 * exactly the order writeToParcel writes them. Adding or reordering a field therefore means
 * changing both. Because isExpand is a constructor property, it also takes part in equals and
 * hashCode.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class Contracts(
    val action: String? = null,
    val amount: String? = null,
    val contractDate: String? = null,
    val contractNo: String? = null,
    val currency: String? = null,
    val particulars: String? = null,
    val amountColor: String? = null,
    var isExpand: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(amount)
        parcel.writeString(contractDate)
        parcel.writeString(contractNo)
        parcel.writeString(currency)
        parcel.writeString(particulars)
        parcel.writeString(amountColor)
        // The boolean travels as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contracts> {
        override fun createFromParcel(parcel: Parcel): Contracts {
            return Contracts(parcel)
        }

        override fun newArray(size: Int): Array<Contracts?> {
            return arrayOfNulls(size)
        }
    }

}
