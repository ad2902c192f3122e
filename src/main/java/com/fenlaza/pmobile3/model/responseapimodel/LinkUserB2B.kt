/*
 * Lets the linked trading account's details pass between Android components: writeToParcel writes
 * the four nullable strings in declaration order, and CREATOR rebuilds the object with the Parcel
 * constructor.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/** The trading account linked to the digital token: its display name, email, app address and question. */
data class LinkUserB2B(
    val sysDisplayName: String? = null,
    val email: String? = null,
    val sysApp1Url: String? = null,
    val qstnDescription: String? = null
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; changing one side alone puts values in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysDisplayName)
        parcel.writeString(email)
        parcel.writeString(sysApp1Url)
        parcel.writeString(qstnDescription)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LinkUserB2B> {
        override fun createFromParcel(parcel: Parcel): LinkUserB2B = LinkUserB2B(parcel)

        override fun newArray(size: Int): Array<LinkUserB2B?> = arrayOfNulls(size)
    }
}
