/*
 * Holds a key/value option with a nullable selected flag and an identifier, and parcels each field
 * in a fixed order that the Parcel constructor mirrors. The id defaults to a fresh random UUID, so
 * data-class equality tells two otherwise equal options apart unless the same id is passed in.
 * Parceling keeps the id.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AgentBankModel (
        val key: String? = null,
        val value: String? = null,
        val selected: Boolean? = null,
        val id: String = UUID.randomUUID().toString()
) : Parcelable {

    // A nullable Boolean is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        // Always written non-null, which lets the reading constructor assert it with !!.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentBankModel> {
        override fun createFromParcel(parcel: Parcel): AgentBankModel {
            return AgentBankModel(parcel)
        }

        override fun newArray(size: Int): Array<AgentBankModel?> {
            return arrayOfNulls(size)
        }
    }
}
