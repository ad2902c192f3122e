/*
 * Describes which market top list to show: market, exchange, list type, and the warrant and
 * indices switches. It implements Parcelable by hand, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.constant.TopMarketType

data class MarketTopModelCustom(
    var market: String = "",
    var exChange: String = "",
    var marketTopType: TopMarketType? = null,
    var warrantEnable: Boolean = true,
    var isIndicesEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(exChange)
        // A 0 or 1 marker comes before the enum so that a null type survives the round trip. The
        // enum is stored by name, and valueOf throws for any name TopMarketType no longer has.
        if (marketTopType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(marketTopType!!.name)
        }
        // Booleans are written as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (warrantEnable) 1 else 0)
        parcel.writeInt(if (isIndicesEnabled) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketTopModelCustom> {
        override fun createFromParcel(parcel: Parcel): MarketTopModelCustom {
            // Reads follow the write order exactly: market, exChange, the marker and optional
            // name, warrantEnable, then isIndicesEnabled.
            return MarketTopModelCustom(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TopMarketType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MarketTopModelCustom?> {
            return arrayOfNulls(size)
        }
    }
}
