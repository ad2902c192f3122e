/*
 * Carries the result of a reactivation validation call: an optional code, messages, error and
 * warning lists, order details, and flags saying whether a password or two-factor step is
 * required. It is Parcelable, so the Parcel constructor must read fields in the same order and
 * encoding that writeToParcel uses.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

data class ReactivateValidateRSPModel(
        val authToken: String? = null,
        val code: Int? = null,
        val errors: List<String>? = null,
        val exceedAmt: String? = null,
        val giroURL: String? = null,
        val message: String? = null,
        val msg: String? = null,
        val orderDetailsURI: String? = null,
        val orderNo: String? = null,
        val passwordRequire: Boolean? = null,
        val title: String? = null,
        val twoFARequire: Boolean? = null,
        val warnings: List<String>? = null
): Parcelable {
    /**
     * Nullable Int and Boolean fields are read as a presence int, then a value. The twoFARequire
     * read writes its test the other way round but decodes the same, so a written 1,0 gives false
     * and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0},
            parcel.readString(),
            parcel.readInt().let { flag -> if (flag != 0) parcel.readInt() != 0 else null },
            parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authToken)
        code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt( 0)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // the fields after it stay aligned.
        parcel.writeStringList(errors)
        parcel.writeString(exceedAmt)
        parcel.writeString(giroURL)
        parcel.writeString(message)
        parcel.writeString(msg)
        parcel.writeString(orderDetailsURI)
        parcel.writeString(orderNo)
        passwordRequire?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt( 0)
        parcel.writeString(title)
        twoFARequire?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt( 0)
        parcel.writeStringList(warnings)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed under the name CREATOR, which the Parcelable runtime looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ReactivateValidateRSPModel> {
        override fun createFromParcel(parcel: Parcel): ReactivateValidateRSPModel {
            return ReactivateValidateRSPModel(parcel)
        }

        override fun newArray(size: Int): Array<ReactivateValidateRSPModel?> {
            return arrayOfNulls(size)
        }
    }
}
