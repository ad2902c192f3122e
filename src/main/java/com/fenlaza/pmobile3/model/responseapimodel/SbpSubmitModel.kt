/*
 * Submission response with mutable nullable fields, made Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle fields in the same order and
 * format. CREATOR rebuilds instances through that constructor.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class SbpSubmitModel(
    var msg: String? = null,
    var code: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var giroURL: String? = null,
    var passwordRequire: String? = null,
    var twoFARequire: String? = null,
    var authToken: String? = null,
    var orderNo: String? = null,
    var orderDetailsURI: String? = null,
    var exceedAmt: Double? = null,
    var errors: List<String>? = null,
    var warnings: List<String>? = null,
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Write order must match the Parcel constructor exactly; any new field needs a write and a
     * read at the same position, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        // If code is 42, this writes 1 and then 42; if code is null, it writes only 0, so the
        // reader reads a second int only after a nonzero flag.
        code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0) // 0 = Null
        }

        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(giroURL)
        parcel.writeString(passwordRequire)
        parcel.writeString(twoFARequire)
        parcel.writeString(authToken)
        parcel.writeString(orderNo)
        parcel.writeString(orderDetailsURI)
        // Uses the same flag scheme as code, but the value is written as a double.
        exceedAmt?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0) // 0 = Null
        }
        // A null list is written as length -1, which createStringArrayList reads back as null.
        parcel.writeStringList(errors)
        parcel.writeStringList(warnings)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SbpSubmitModel> {

        override fun createFromParcel(parcel: Parcel): SbpSubmitModel {
            return SbpSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<SbpSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SbpSubmitModel> = Creator()
    }


}
