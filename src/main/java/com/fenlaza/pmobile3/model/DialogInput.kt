/*
 * Carries a dialog's settings and lets Android pass them inside a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. Each nullable Int or enum is
 * written as a 1/0 presence flag, followed by its value only when present.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AnomationDialog

data class DialogInput(
    val tag: String = "dialogFragment",
    val title: String? = null,
    val message: String = "",
    val isCancelable: Boolean = true,
    val isDismissOnOK: Boolean = true,
    val cancelMessageId: Int? = null,
    val positiveMessageId: Int = R.string.btnOk,
    val animationDialog: AnomationDialog? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes; each flag decides whether a value
     * follows, and the animation enum is rebuilt from its name with valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else AnomationDialog.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeInt(if (isDismissOnOK) 1 else 0)
        // For example, a null cancelMessageId writes only 0, while a set one writes 1 and then the
        // id.
        if (cancelMessageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(cancelMessageId)
        } else parcel.writeInt(0)
        parcel.writeInt(positiveMessageId)
        if (animationDialog != null) {
            parcel.writeInt(1)
            parcel.writeString(animationDialog.name)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogInput> {
        override fun createFromParcel(parcel: Parcel): DialogInput {
            return DialogInput(parcel)
        }

        override fun newArray(size: Int): Array<DialogInput?> {
            return arrayOfNulls(size)
        }
    }
}
