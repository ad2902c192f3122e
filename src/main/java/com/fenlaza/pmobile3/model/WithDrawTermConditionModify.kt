/*
 * Makes a title, content text and a flag Parcelable so the object can pass between Android
 * components in a Parcel.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

data class WithDrawTermConditionModify(
    val title: String? = null,
    val content: String? = null,
    val isLoadUrl: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isLoadUrl) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithDrawTermConditionModify> {
            override fun createFromParcel(parcel: Parcel): WithDrawTermConditionModify {
                // Reads title, content, then flag, in the same order writeToParcel writes them;
                // changing the order would mix up the fields.
                return WithDrawTermConditionModify(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WithDrawTermConditionModify?> {
                return arrayOfNulls(size)
            }
        }
    }
}
