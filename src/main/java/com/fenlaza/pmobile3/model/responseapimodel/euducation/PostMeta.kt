/*
 * A key/value metadata pair for a post, parsed by Gson and made Parcelable.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PostMeta(

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("value")
	var value: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The key is written before the value, and createFromParcel reads them in that same order,
		// so changing the order on only one side would swap the two fields.
		parcel.writeString(key)
		parcel.writeString(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PostMeta> {
		override fun createFromParcel(parcel: Parcel): PostMeta {
			return PostMeta(parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<PostMeta?> {
			return arrayOfNulls(size)
		}
	}
}
