/*
 * Carries an API reply's message, numeric code and indicator list as an Android Parcelable:
 * writeToParcel writes msg, then a flag and the code, then a flag and the nested list, and Creator
 * reads them back in that same order.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class IndicatorResponse (
	val msg : String? = null,
	val code : Int? = null,
	val data : IndicatorList? = null
) : Parcelable {
	companion object {

		@JvmField
		val CREATOR : Parcelable.Creator<IndicatorResponse> = Creator()
	}

	class Creator : Parcelable.Creator<IndicatorResponse> {
		// Nullable fields are preceded by a presence flag (0 = null)
		override fun createFromParcel(parcel: Parcel): IndicatorResponse {
			return IndicatorResponse(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() != 0) IndicatorList.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<IndicatorResponse?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(msg)
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
