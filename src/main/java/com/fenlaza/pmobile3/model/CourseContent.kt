/*
 * Holds one titled section of course text as a Parcelable; CourseModel writes and reads these
 * inline by calling writeToParcel and createFromParcel directly.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class CourseContent(
        val title: String,
        val message: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseContent> {
        /**
         * Reads title, then message, matching the write order; swapping either side would exchange
         * the two values.
         */
        override fun createFromParcel(parcel: Parcel): CourseContent {
            return CourseContent(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CourseContent?> {
            return arrayOfNulls(size)
        }
    }
}
