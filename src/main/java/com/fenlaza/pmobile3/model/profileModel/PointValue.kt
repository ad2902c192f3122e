/*
 * A point amount with image, type and description. It offers display helpers: the formatted
 * amount, a non-null description, and a colour chosen by sign. It is also Parcelable. Strings are
 * written directly, and the nullable points field uses a presence flag, so the Creator must read
 * in exactly the write order.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.formatDecimal

data class PointValue (
    @SerializedName("image") val image: String? = null,
    @SerializedName("pointType") val pointType: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable {

    /**
     * A null amount shows as 0, and formatting is asked for no decimal places.
     */
    val pointValue: String get() = (points ?: 0).toString().formatDecimal(maxDecimal = 0)
    val descriptionValue: String get() = description ?: ""

    /**
     * Zero and positive amounts use colorRegular; only negative amounts use the red indicator
     * colour.
     */
    fun getColorValue(context: Context): Int =
        ContextCompat.getColor(context, if((points ?: 0) >= 0) {
            R.color.colorRegular
        } else {
            R.color.colorTextIndicesRed
        })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(pointType)
        // A leading 0 marks a null value, 1 precedes the value itself
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<PointValue> {
        /**
         * The arguments are evaluated in order, matching writeToParcel: image, pointType, the
         * points flag with its value, then description.
         */
        override fun createFromParcel(parcel: Parcel): PointValue = PointValue(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<PointValue?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointValue> = Creator()
    }
}
