/*
 * Carries one notification setting and makes it Parcelable by hand, so writeToParcel and
 * createFromParcel must handle the fields in the same order: title, description, the nullable
 * enable flag, then notifyNameFlag.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param notifyNameFlag name flag of key notify type.
 * */
data class NotificationItemSettingModel(
        val title: String?=null,
        val description: String?=null,
        var isEnable: Boolean? = null,
        val notifyNameFlag: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // presence marker first, then the value itself
        val enable = isEnable
        // A null flag writes a single 0; otherwise 1 comes first and then the value, so false
        // becomes 1, 0 and true becomes 1, 1.
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(notifyNameFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationItemSettingModel> {
        override fun createFromParcel(
                parcel: Parcel
        ): NotificationItemSettingModel {
            // Reads mirror the writes: a leading 0 restores null, and the non-null notifyNameFlag
            // read is asserted with !!.
            return NotificationItemSettingModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationItemSettingModel?> {
            return arrayOfNulls(size)
        }
    }
}
