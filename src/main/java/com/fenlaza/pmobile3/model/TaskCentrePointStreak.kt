/*
 * Describes one point reward in a streak, with an image, a point type, optional points and a
 * description, filled by Gson and passed around as a Parcelable. writeToParcel and the CREATOR
 * must agree on field order: image, pointType, a presence flag for points, then description.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaskCentrePointStreak(
        @SerializedName("image")
        var image: String = "",
        @SerializedName("pointType")
        var pointType: String = "",
        @SerializedName("points")
        var points: Int? = null,
        @SerializedName("description")
        var description: String
) : Parcelable {

    /**
     * Puts a plus sign in front of the points, so 5 gives "+5".
     */
    fun getPointsLabel(): String {
        return "+$points"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(pointType)
        // Nullable points: a presence flag, followed by the value when present
        val points = this.points
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaskCentrePointStreak> {
            override fun createFromParcel(parcel: Parcel): TaskCentrePointStreak {
                return TaskCentrePointStreak(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TaskCentrePointStreak?> {
                return arrayOfNulls(size)
            }
        }
    }
}
