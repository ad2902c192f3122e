/*
 * Carries a list of account number types and a display string, and parcels them by writing the
 * list and then the string. The Parcel constructor reads them back in that same order.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import android.os.Parcel
import android.os.Parcelable

data class AccountNoTypeModel(
    val accNoTypes: ArrayList<String>? = null,
    val accNotypeShow: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; swapping the order on either side
     * would misread the list and the string.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(accNoTypes)
        parcel.writeString(accNotypeShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountNoTypeModel> {
        override fun createFromParcel(parcel: Parcel): AccountNoTypeModel {
            return AccountNoTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<AccountNoTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
