/*
 * Holds one coin transaction: an optional activity and an optional point value. Both are written
 * to a Parcel in a fixed order. Each is preceded by an int flag, 0 for null or 1 when that
 * object's own parcel data follows.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinTransactionModel(
    @SerializedName("activity") val activity: ActivityModel? = null,
    @SerializedName("point") val pointValue: PointValue? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (activity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested data sits right after its flag. If ActivityModel reads a different amount
            // than it wrote, the point flag that follows is misread.
            activity.writeToParcel(dest, flags)
        }
        if (pointValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pointValue.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CoinTransactionModel> {
        /**
         * Reads in the same order as writeToParcel: activity flag and data first, then point flag
         * and data.
         */
        override fun createFromParcel(parcel: Parcel): CoinTransactionModel =
            CoinTransactionModel(
                if (parcel.readInt() == 0) null else ActivityModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PointValue.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<CoinTransactionModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinTransactionModel> = Creator()
    }
}
