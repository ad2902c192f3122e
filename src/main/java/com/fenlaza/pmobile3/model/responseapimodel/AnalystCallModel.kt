/*
 * Carries one analyst call's fields and flattens them into a Parcel so Android can pass the object
 * between components. writeToParcel writes a presence flag and the id, then eight strings. The
 * Parcel constructor reads them back in that same order, so both lists must change together.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class AnalystCallModel(
        var idAnalystCall: Int? = null,
        var titleTechnicalAnalysis:String?=null,
        var peopleAnalyst:String?=null,
        var analystCardName: String? = null,
        var analystCardMarket: String? = null,
        var valueTarget: String? = null,
        var buySellStatus: String? = null,
        var timeAnalyst: String? = null,
        var statusAnalyst: String? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; reordering either side shifts every
     * later string into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            // A leading 0 marks a null id; otherwise the id follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a mutable property cannot be smart-cast to Int after the null
        // check.
        val id = idAnalystCall
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(titleTechnicalAnalysis)
        parcel.writeString(peopleAnalyst)
        parcel.writeString(analystCardName)
        parcel.writeString(analystCardMarket)
        parcel.writeString(valueTarget)
        parcel.writeString(buySellStatus)
        parcel.writeString(timeAnalyst)
        parcel.writeString(statusAnalyst)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field when
     * rebuilding objects.
     */
    companion object CREATOR : Parcelable.Creator<AnalystCallModel> {
        override fun createFromParcel(parcel: Parcel): AnalystCallModel {
            return AnalystCallModel(parcel)
        }

        override fun newArray(size: Int): Array<AnalystCallModel?> {
            return arrayOfNulls(size)
        }
    }
}
