/*
 * Holds an image's width, height and URL, filled from JSON by Gson and passed between Android
 * components as a Parcelable, where writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeaturedImageModel(

	@field:SerializedName("width")
	val width: Int? = null,

	@field:SerializedName("height")
	val height: Int? = null,

	@field:SerializedName("url")
	val url: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable int is preceded by a presence flag (0 = null, 1 = value follows)
		if (width == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(width)
		}
		if (height == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(height)
		}
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FeaturedImageModel> {
		override fun createFromParcel(parcel: Parcel): FeaturedImageModel {
			// Reads fields back in write order: a flag then width, a flag then height, then url.
			// For example, the ints 1, 640, 0 give width 640 and height null.
			return FeaturedImageModel(if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString())
		}

		override fun newArray(size: Int): Array<FeaturedImageModel?> {
			return arrayOfNulls(size)
		}
	}
}
