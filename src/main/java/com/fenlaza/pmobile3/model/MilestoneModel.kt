/*
 * Carries a milestone's name, image, coin value and mission counts, derives a completion
 * percentage from the counts, and can travel through an Android Parcel. writeToParcel writes the
 * fields in a fixed order and the Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MilestoneModel(
    val name: String? = null,
    val image: Int? = null,
    val valueCoin: String? = null,
    val isCompleted: Boolean? = false,
    val missionProgress: Int? = 1,
    val missionCompleted: Int? = 0
) : BaseResponseModel(), Parcelable {
    /**
     * Computed once at construction and truncated: 3 completed of 4 gives 75. A null
     * missionCompleted counts as 0, but a null missionProgress throws here.
     */
    val currentProgress: Int = (((missionCompleted?.toDouble() ?: 0.0) / missionProgress!!) * 100).toInt()

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Field order must match the Parcel constructor; currentProgress is not written because
     * construction recomputes it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
        parcel.writeString(valueCoin)
        if (isCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCompleted) 1 else 0)
        }
        if (missionProgress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(missionProgress)
        }
        if (missionCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(missionCompleted)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MilestoneModel> = object : Parcelable.Creator<MilestoneModel> {
            override fun createFromParcel(parcel: Parcel): MilestoneModel {
                return MilestoneModel(parcel)
            }

            override fun newArray(size: Int): Array<MilestoneModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
