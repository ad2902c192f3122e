/*
 * Carries a hashtag's id, name, group flag and post count, read from JSON by Gson and passed
 * between Android components as a Parcelable. Writing and the Parcel constructor must handle the
 * fields in the same order: id, name, inGroup, postsNumber.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HashTagModel(
    @SerializedName("hashtagId")
    val hashtagId: Int? = null,
    @SerializedName("hashtagName")
    val hashtagName: String? = null,
    @SerializedName("inGroup")
    val inGroup:Boolean? = null,
    @SerializedName("postsNumber")
    val postsNumber: Int? = null
) :Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * For example, id 5 with a null inGroup writes 1, 5, the name, 0, and then the postsNumber
     * pair; any change in order would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hashtagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hashtagId)
        }
        // The name needs no presence flag because writeString and readString carry null
        // themselves.
        parcel.writeString(hashtagName)
        if (inGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True is written as 1 and false as 0, and the constructor reads them back with its !=
            // 0 check.
            parcel.writeInt(if (inGroup) 1 else 0)
        }
        if (postsNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postsNumber)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashTagModel> {
        override fun createFromParcel(parcel: Parcel): HashTagModel {
            return HashTagModel(parcel)
        }

        override fun newArray(size: Int): Array<HashTagModel?> {
            return arrayOfNulls(size)
        }
    }
}
