/*
 * Carries a text, value and trigger-type string between Android components by writing and reading
 * a Parcel.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class Action (
        val text:String? = null,
        val value:String?= null,
        val triggerTypesValue:String? = null)
    : Parcelable {

    /**
     * Writes the three strings in a fixed order that createFromParcel must read back in the same
     * order, or the fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
        parcel.writeString(triggerTypesValue)
    }

    override fun describeContents(): Int {
        // Returns 0 because nothing written here is a file descriptor or other special object.
        return 0
    }

    /**
     * Named CREATOR because Android's Parcelable contract looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
