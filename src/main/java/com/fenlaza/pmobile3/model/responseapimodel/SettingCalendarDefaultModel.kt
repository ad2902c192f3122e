/*
 * Carries calendar setting defaults (category, country and volatility lists plus a country option
 * string) and lets them pass through an Android Parcel. writeToParcel and the Parcel constructor
 * must stay in step: both handle category, country, countryOption and volatility in that order.
 * Each list goes as a presence flag, then its size, then its items. CREATOR builds instances
 * through the Parcel constructor, which uses readModelList for the three lists.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class SettingCalendarDefaultModel (
    val category: ArrayList<CalendarSettingDetailModel>? = null,
    val country: ArrayList<CalendarSettingDetailModel>? = null,
    val countryOption: String? = null,
    val volatility: ArrayList<CalendarSettingDetailModel>? = null
    ) : BaseResponseModel(), Parcelable{
    /**
     * Kotlin evaluates these arguments left to right, so each read takes from the parcel in the
     * same order writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this(
        readModelList(parcel),
        readModelList(parcel),
        parcel.readString(),
        readModelList(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0 with no size, so it reads back as null rather than
        // an empty list; an empty list writes 1 then 0.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            for (model in category) {
                // Items are written inline with no marker of their own, so reading back depends on
                // CalendarSettingDetailModel's reader matching its writeToParcel.
                model.writeToParcel(parcel, flags)
            }
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country.size)
            for (model in country) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(countryOption)
        if (volatility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volatility.size)
            for (model in volatility) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingCalendarDefaultModel> {
        override fun createFromParcel(parcel: Parcel): SettingCalendarDefaultModel {
            return SettingCalendarDefaultModel(parcel)
        }

        override fun newArray(size: Int): Array<SettingCalendarDefaultModel?> {
            return arrayOfNulls(size)
        }

        // Reads a list written as a presence flag, its size and then each item.
        private fun readModelList(parcel: Parcel): ArrayList<CalendarSettingDetailModel>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // Capacity is preset to the written size. For example, flag 1 and size 2 read exactly
            // two items and leave the parcel at the next field.
            val list = ArrayList<CalendarSettingDetailModel>(size)
            for (index in 0 until size) {
                list.add(CalendarSettingDetailModel.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
