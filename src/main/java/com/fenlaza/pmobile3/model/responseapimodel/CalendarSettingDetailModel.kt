/*
 * Carries one calendar setting, with its category, key, display text and firm, plus a mutable
 * checked flag. It is Parcelable, so it can be sent through a Parcel and rebuilt on the other
 * side.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Because checked is a var, toggling it changes this instance's equals and hashCode results.
 */
data class CalendarSettingDetailModel(
        val category: String? = null,
        val settingKey: String? = null,
        var checked: Boolean = false,
        val displayValue: String? = null,
        val firmID: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. The checked flag is written as an int: 1 for true, 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(settingKey)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(displayValue)
        parcel.writeString(firmID)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarSettingDetailModel> {
            override fun createFromParcel(parcel: Parcel): CalendarSettingDetailModel {
                return CalendarSettingDetailModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<CalendarSettingDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
