/*
 * Lets a coin transaction's activity pass between Android components as a Parcelable:
 * writeToParcel writes the two strings, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.fenlaza.pmobile3.model.profileModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The activity a coin transaction came from: its name and when it happened. */
data class ActivityModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null
) : Parcelable {

    /**
     * Reads name, then createdAt; changing the order on one side only would swap the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityModel> {
        override fun createFromParcel(parcel: Parcel): ActivityModel = ActivityModel(parcel)

        override fun newArray(size: Int): Array<ActivityModel?> = arrayOfNulls(size)
    }
}
