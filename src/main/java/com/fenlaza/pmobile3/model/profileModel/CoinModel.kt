/*
 * Parcels a nullable coin price by hand, because a plain Int write cannot carry null; CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.os.Parcel
import android.os.Parcelable

/** The coin price of a reward. */
data class CoinModel(
    val pointValue: Int? = null
) : Parcelable {

    /**
     * A flag of 0 means null; otherwise the second readInt gives the value, so 1 followed by 250
     * yields pointValue 250.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt())

    /** A presence flag, then the value when present. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pointValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pointValue)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoinModel> {
        override fun createFromParcel(parcel: Parcel): CoinModel = CoinModel(parcel)

        override fun newArray(size: Int): Array<CoinModel?> = arrayOfNulls(size)
    }
}
