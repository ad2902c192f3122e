/*
 * Carries three optional strings across Android parcels, and values come back purely by position,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class MarketUTCustomModel(
        var currentAsset: String? = null,
        var currentRank: String? = null,
        var accountType: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currentAsset)
        out.writeString(currentRank)
        out.writeString(accountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MarketUTCustomModel> {
        override fun createFromParcel(parcel: Parcel): MarketUTCustomModel {
            // Reads currentAsset, currentRank, then accountType, matching the write order, and
            // swapping either side would silently exchange values.
            return MarketUTCustomModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketUTCustomModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketUTCustomModel> = Creator()
    }
}
